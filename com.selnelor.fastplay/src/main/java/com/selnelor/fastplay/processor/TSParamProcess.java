/*
 * Turns the selected images into an H.264 animation. The images are copied into a temporary
 * directory under sequential names and a bundled ffmpeg is run on them. paramProcess first calls
 * makeCmdCommand, which sets the ffmpegPath and tempPath fields, empties and creates the temp
 * directory, and builds the argument list. Only after that is the binary checked, the images
 * copied and ffmpeg run. Success is judged by whether animation.h264 appears in the temp
 * directory, and its path is then written back into the TSParam as tsSrcPath.
 */
package com.selnelor.fastplay.processor;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.ts.TSParam;
import com.selnelor.fastplay.utility.FileUtils;
import com.selnelor.fastplay.utility.HiToolUtils;
import com.selnelor.fastplay.utility.StatusUtility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class TSParamProcess implements IBniParamServer {
	private static final String filesuffix = ".jpg";

	private static final String tsName = "animation.h264";

	private static final String srcFile = "img_%03d.jpg";

	private static final String inputOption = " -i ";

	private static final String inputPixFmt = " -pix_fmt yuv420p ";

	private static final String ffmpeg = "ffmpeg";

	private static final String hiFastplay = "HiFastplay";

	private static final String resDir = "Resources";

	private static final String ffmpetexe = "ffmpeg.exe";

	/**
	 * makeCmdCommand splits this on spaces into separate output arguments.
	 */
	private String outputOptions = " -vcodec h264 -pix_fmt yuv420p -s 1920*1080 ";

	/**
	 * Directory holding the ffmpeg binary, ending in a separator. It is set by makeCmdCommand.
	 */
	private String ffmpegPath;

	/**
	 * Working directory for the copied images and the output video, ending in a separator. It is
	 * set by makeCmdCommand and emptied on every run.
	 */
	private String tempPath;

	private TSParam tsParam;

	public Object paramProcess(Object obj) {
		// makeCmdCommand must run before anything reads ffmpegPath or tempPath. It reads tsSrcPath
		// as the base directory placed in front of Resources, so the caller sets tsSrcPath before
		// this call.
		tsParam = (TSParam) obj;
		String[] cmd = makeCmdCommand(obj);
		String[] srcFiles = tsParam.getSrcFiles();
		String checkFfmpegPath = "";
		
		String OsName = System.getProperties().getProperty("os.name");
		if ((OsName.toLowerCase().startsWith("linux"))) {
			checkFfmpegPath = (ffmpegPath + ffmpeg).replace("\\", "/");
		} else {
			checkFfmpegPath = (ffmpegPath + ffmpetexe).replace("\\", "/");
		}

		// When ffmpeg is missing, makeCmdCommand has already emptied and created the temp
		// directory.
		if (!new File(checkFfmpegPath).exists()) {
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.SettingComposite_14, Messages.TSParamProcessCheck_2);
			return StatusUtility.error(Messages.TSParamProcessCheck_2);
		}
		// getSrcFiles returns a copy, and its length fixes the image count. With zero images
		// nothing is copied, but ffmpeg still runs.
		int picNum = srcFiles.length;
		String[] clearTargetFiles = new String[picNum];
		String tempName = null;
		for (int i = 0; i < picNum; i++) {
			// Names follow the img_%03d.jpg pattern given to ffmpeg: index 0 gives img_001.jpg,
			// index 11 gives img_012.jpg, index 99 gives img_100.jpg.
			if ((i + 1) >= 100) {
				tempName = "img_" + (i + 1) + ".jpg";
			} else if ((i + 1) >= 10) {
				tempName = "img_0" + (i + 1) + ".jpg";
			} else {
				tempName = "img_00" + (i + 1) + ".jpg";
			}
			// On Windows the target path gets backslashes, matching the form used in the ffmpeg
			// command.
			if ((OsName.toLowerCase().startsWith("linux"))) {
				clearTargetFiles[i] = tempPath + tempName;
			} else {
				clearTargetFiles[i] = (tempPath + tempName).replace("/", "\\");
			}
			FileUtils.copyFile(srcFiles[i], clearTargetFiles[i]);
		}

		try {
			Runtime rt = Runtime.getRuntime();
			System.out.println("cmd: " + String.join(" ", cmd));
			Process ps = rt.exec(cmd);
			InputStream iserr = ps.getErrorStream();
			// Only stderr is drained on a thread; stdout is closed after the process has exited.
			StreamPrinter errPrinter = new StreamPrinter(iserr);
			errPrinter.start();
			ps.waitFor();
			ps.getOutputStream().close();
			ps.getInputStream().close();
			
			// The exit code is not read. A missing animation.h264 marks a failed encode and is
			// reported as a warning with the command line and a CANCEL status, not an error.
			if(!FileUtils.isExists(tempPath + tsName)){
				MessageDialog.openWarning(Display.getDefault().getActiveShell(), Messages.commom_msg_warning, "Command is " + String.join(" ", cmd)
				+ "\r\n" + Messages.TSComposite_ParamProcess);
				return Status.CANCEL_STATUS;
			}
			
			
		} catch (IOException e) {
			e.printStackTrace();
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.SettingComposite_14,
					"Command is " + String.join(" ", cmd) + "\r\n" + e.getMessage());
			return StatusUtility.error(e.getMessage());
		} catch (InterruptedException e) {
			e.printStackTrace();
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.SettingComposite_14,
					"Command is " + String.join(" ", cmd) + "\r\n" + e.getMessage());
			return StatusUtility.error(e.getMessage());
		}
		// tsSrcPath changes meaning here: on input it was the base directory, and after success it
		// names the encoded file.
		String tsPath = "";
		if ((OsName.toLowerCase().startsWith("linux"))) {
			tsPath = tempPath + tsName;
		} else {
			tsPath = (tempPath + tsName).replace("/", "\\");
		}
		tsParam.setTsSrcPath(tsPath);
		return Status.OK_STATUS;
	}

	private String[] makeCmdCommand(Object obj) {
		String OsName = System.getProperties().getProperty("os.name");
		// Example on Linux: a tsSrcPath of "opt/hitool/" gives ffmpegPath
		// "/opt/hitool/Resources/HiFastplay/ffmpeg/" and tempPath <install>/ffmpeg/. On Windows
		// there is no leading separator and the temp directory is %TEMP%\ffmpeg\.
		if ((OsName.toLowerCase().startsWith("linux"))) {
			ffmpegPath = File.separator + tsParam.getTsSrcPath() + resDir
					+ File.separator + hiFastplay + File.separator
					+ ffmpeg + File.separator;
			tempPath = HiToolUtils.getInstallPath() + ffmpeg + File.separator;
		} else {
			ffmpegPath = tsParam.getTsSrcPath() + resDir + File.separator
					+ hiFastplay + File.separator + ffmpeg + File.separator;
			tempPath = System.getenv("TEMP") + File.separator + ffmpeg
					+ File.separator;
		}
		System.out.println("tempPath= "+tempPath);
		// Order matters here. clearFile needs tempPath already set, and it removes leftovers from
		// a previous run before checkTempDir creates the directory when it is absent.
		clearFile();
		checkTempDir(tempPath);
		// The command has the form "ffmpeg -pix_fmt yuv420p -i <temp>img_%03d.jpg -vcodec h264
		// -pix_fmt yuv420p -s 1920*1080 <temp>animation.h264", one argument each, so paths may hold
		// spaces. The first -pix_fmt applies to the input and the second to the output.
		List<String> cmdbd = new ArrayList<String>();
		if ((OsName.toLowerCase().startsWith("linux"))) {
			cmdbd.add(ffmpegPath + ffmpeg);
			// Trimming and then splitting on runs of spaces turns " -pix_fmt yuv420p  -i " into
			// the three arguments -pix_fmt, yuv420p and -i.
			cmdbd.addAll(Arrays.asList((inputPixFmt + inputOption).trim().split(" +")));
			cmdbd.add(tempPath + srcFile);
			cmdbd.addAll(Arrays.asList(outputOptions.trim().split(" +")));
			cmdbd.add(tempPath + tsName);
		} else {
			cmdbd.add((ffmpegPath + ffmpetexe).replace("/", "\\"));
			cmdbd.addAll(Arrays.asList((inputPixFmt + inputOption).trim().split(" +")));
			cmdbd.add((tempPath + srcFile).replace("/", "\\"));
			cmdbd.addAll(Arrays.asList(outputOptions.trim().split(" +")));
			cmdbd.add((tempPath + tsName).replace("/", "\\"));
		}
		return cmdbd.toArray(new String[0]);
	}

	private void checkTempDir(String tempDir) {
		if (!new File(tempDir).exists()) {
			// mkdir creates only the last path level, so the parent directory (TEMP or the install
			// directory) must already exist.
			new File(tempDir).mkdir();
		}
	}

	/**
	 * Calls delete on every entry directly inside tempPath except one named ffmpeg.exe. It needs
	 * tempPath set by makeCmdCommand and does nothing when the directory is absent.
	 */
	public void clearFile() {
		if (new File(tempPath).exists()) {
			File[] delFile = new File(tempPath).listFiles();
			for (int i = 0; i < delFile.length; i++) {
				if (delFile[i].getName() != null
						&& !ffmpetexe.equals(delFile[i].getName())) {
					delFile[i].delete();
				}
			}
		}
	}

	/**
	 * Copies a child process stream to standard output byte by byte until end of stream, as
	 * MusicStreamPrinter does.
	 */
	static class StreamPrinter extends Thread {
		InputStream is = null;

		public StreamPrinter(InputStream is) {
			this.is = is;
		}

		public void run() {
			try {
				while (this != null) {
					int ch = is.read();
					if (ch == -1) {
						break;
					}
					// Each byte is cast to one char and printed as it arrives.
					System.out.print((char) ch);
				}
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
