/*
 * Converts the music file named in a MusicParam by running an external audio conversion tool found
 * under the install directory. paramProcess sets convertToolPath before calling makeCommand, which
 * builds both the tool path and the output-directory argument from it. It then checks that the
 * tool exists for the current OS, deletes an earlier auto.pcm, and runs the tool while two threads
 * copy its output to the console. It returns an error Status if the tool is missing or the run
 * throws; otherwise it returns OK without reading the exit code or checking for output.
 */
package com.selnelor.fastplay.processor;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.model.Music.MusicParam;
import com.selnelor.fastplay.utility.HiToolUtils;
import com.selnelor.fastplay.utility.StatusUtility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class MusicParamProcess implements IBniParamServer {

	public static final String CONVERT_TOOL_NAME = "AudioConvertTool.exe";
	public static final String CONVERT_TOOL_NAME_LINUX = "AudioConvertTool";
	public static final String resourcesPath = "Resources/HiFastplay/AudioConvertTool";
	public static final String CONVER_GENERATE_NAME = "auto.pcm";
	private MusicParam musicParam;
	private String convertToolPath;

	public Object paramProcess(Object obj) {
		// The cast throws ClassCastException for any argument that is not a MusicParam.
		musicParam = (MusicParam) obj;
		String srcFile = musicParam.getMusicFilePath();
		String hitoolPath = HiToolUtils.getInstallPath();
		this.convertToolPath = hitoolPath + resourcesPath;

		String[] cmd = this.makeCommand(srcFile);
		String OsName = System.getProperties().getProperty("os.name");
		String checkToolPath = "";
		// The OS is chosen by os.name prefix. "Linux" lowercased starts with "linux" and picks the
		// name without .exe, while a value such as "Windows 10" picks AudioConvertTool.exe. The
		// path is normalized to forward slashes for the existence check.
		if ((OsName.toLowerCase().startsWith("linux"))) {
			checkToolPath = (convertToolPath + File.separator + CONVERT_TOOL_NAME_LINUX)
					.replace("\\", "/");
		} else {
			checkToolPath = (convertToolPath + File.separator + CONVERT_TOOL_NAME)
					.replace("\\", "/");
		}
		if (!new File(checkToolPath).exists()) {
			return StatusUtility
					.error(Messages.MusicComposite_Not_Find_ConvertTool);
		}
		String converFilePath = (HiToolUtils.getInstallPath() + resourcesPath
				+ File.separator + CONVER_GENERATE_NAME).replace("\\", "/");
		File converFile = new File(converFilePath);
		// Removes any auto.pcm left in the tool directory by an earlier run before the tool runs
		// again.
		if (converFile.exists()) {
			converFile.delete();
		}

		try {
			Runtime rt = Runtime.getRuntime();
			Process ps = rt.exec(cmd);
			InputStream iserr = ps.getErrorStream();
			InputStream isout = ps.getInputStream();
			// Stdout and stderr are each drained on their own thread while waitFor blocks.
			MusicStreamPrinter outPrinter = new MusicStreamPrinter(isout);
			outPrinter.start();
			MusicStreamPrinter errPrinter = new MusicStreamPrinter(iserr);
			errPrinter.start();
			ps.waitFor();
			ps.getOutputStream().close();
		} catch (IOException e) {
			e.printStackTrace();
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.SettingComposite_14,
					"Command is " + String.join(" ", cmd) + "\r\n" + e.getMessage());
			// exec throws IOException when the binary cannot be started. The full command line is
			// shown in an error dialog before the error Status is returned.
			return StatusUtility.error(e.getMessage());
		} catch (InterruptedException e) {
			e.printStackTrace();
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.SettingComposite_14,
					"Command is " + String.join(" ", cmd) + "\r\n" + e.getMessage());
			return StatusUtility.error(e.getMessage());
		}
		return Status.OK_STATUS;
	}

	/**
	 * Builds the arguments "<toolDir>/<tool>", "<srcFile>", "<toolDir>", one each, so paths may hold
	 * spaces. The Windows form turns every '/' into '\'.
	 */
	private String[] makeCommand(String srcFile) {
		String OsName = System.getProperties().getProperty("os.name");
		StringBuilder cmdbd = new StringBuilder();
		cmdbd.append(this.convertToolPath);
		cmdbd.append(File.separator);
		if ((OsName.toLowerCase().startsWith("linux"))) {
			cmdbd.append(MusicParamProcess.CONVERT_TOOL_NAME_LINUX);
			return new String[] { cmdbd.toString(), srcFile, this.convertToolPath };
		} else {
			cmdbd.append(MusicParamProcess.CONVERT_TOOL_NAME);
			return new String[] { cmdbd.toString().replace("/", "\\"), srcFile.replace("/", "\\"),
					this.convertToolPath.replace("/", "\\") };
		}
	}

	/**
	 * Drains one child-process stream to standard output on its own thread. Reading while waitFor
	 * blocks keeps the pipe buffer from filling and stalling the tool.
	 */
	static class MusicStreamPrinter extends Thread {
		InputStream is = null;

		public MusicStreamPrinter(InputStream is) {
			this.is = is;
		}

		public void run() {
			try {
				while (this != null) {
					int ch = is.read();
					if (ch == -1) {
						break;
					}
					// Each byte is cast to one char, so output is printed byte by byte.
					System.out.print((char) ch);
				}
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
