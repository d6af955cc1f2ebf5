package com.selnelor.fastplay.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Stand-in for the maker's native image library, which can't be had here. HiFastplay.so hands
 * every JNIMakeBin call to the static method of the same name. The bins written are the
 * stand-in's own format, not the maker's: a line "fastplay-stub &lt;kind&gt;", then "key=value"
 * lines of the parameters (an object's non-static fields of primitive, String or enum type, or
 * arrays of those as comma lists; List and other object fields are left out), then each input
 * file as a line "[file &lt;size&gt; &lt;name&gt;]" followed by its bytes and a newline.
 * makeBaseBin heads each entry with "[display i]", "[sound i]" or "[i2s i]", which the read
 * methods look up. In values, backslash, comma, CR and LF are escaped with a backslash and null
 * is written as \N. The project's objects are reached by reflection only.
 */
public final class HiFastplayStub {

	private static final String MAGIC = "fastplay-stub ";
	private static final String NULL = "\\N";
	private static final int DONE = 0;
	private static final int FAILED = -1;
	/** MCE_LOGO_MSG_JPEG_FORMAT_FAILED: a logo is not a decodable image. */
	private static final int NOT_AN_IMAGE = 2;

	private HiFastplayStub() {
	}

	public static int makeBaseBin(Object[] disp, Object[] sound, Object[] i2s, String path,
			String chip) {
		StringBuilder text = header("base");
		line(text, "chip", chip);
		entries(text, "display", disp);
		entries(text, "sound", sound);
		entries(text, "i2s", i2s);
		return write(path, text);
	}

	public static int makeDvbBin(Object param, String target) {
		return param == null ? FAILED : write(target, fields(header("dvb"), param));
	}

	public static int makeLogoBin(String logo, String logo1, String target, int quality,
			int quality1, boolean notConvertJpg, String chip) {
		String[] logos = logo1 == null || logo1.isEmpty() ? new String[] { logo }
				: new String[] { logo, logo1 };
		for (String file : logos) {
			if (file == null || !new File(file).isFile()) {
				return FAILED;
			}
			if (decode(file) == null) {
				return NOT_AN_IMAGE;
			}
		}
		StringBuilder text = header("logo");
		line(text, "quality", quality);
		line(text, "quality1", quality1);
		line(text, "notConvertJpg", notConvertJpg);
		line(text, "chip", chip);
		return write(target, text, logos);
	}

	/**
	 * Writes src as a JPEG; quality is the plug-in's 1 to 100 scale, anything else means 100.
	 */
	public static int convertLogoToJPG(String src, String dest, int quality, String chip) {
		if (src == null || !new File(src).isFile() || dest == null) {
			return FAILED;
		}
		BufferedImage image = decode(src);
		if (image == null) {
			return NOT_AN_IMAGE;
		}
		BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = rgb.createGraphics();
		g.drawImage(image, 0, 0, Color.WHITE, null);
		g.dispose();
		ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		param.setCompressionQuality(quality > 0 && quality <= 100 ? quality / 100f : 1f);
		try (ImageOutputStream out = ImageIO.createImageOutputStream(new File(dest))) {
			if (out == null) {
				return FAILED;
			}
			writer.setOutput(out);
			writer.write(null, new IIOImage(rgb, null, null), param);
			return DONE;
		} catch (IOException e) {
			return FAILED;
		} finally {
			writer.dispose();
		}
	}

	public static int makeTsBin(Object param, String ts, String target) {
		return param == null ? FAILED : write(target, fields(header("ts"), param), ts);
	}

	public static int makeMultiTsBin(int[] delays, String h264, String target) {
		StringBuilder text = header("multits");
		line(text, "delays", delays);
		return write(target, text, h264);
	}

	public static int makeMusicBin(Object param, String pcm, String target) {
		return param == null ? FAILED : write(target, fields(header("music"), param), pcm);
	}

	public static Object readDisplay(int offset, Object obj, String path, String chip) {
		return read(path, "display", offset, obj);
	}

	public static Object readSound(int offset, Object obj, String path, String chip) {
		return read(path, "sound", offset, obj);
	}

	public static Object readI2SMode(int offset, int type, Object obj, String path,
			String chip) {
		return read(path, "i2s", offset, obj);
	}

	private static StringBuilder header(String kind) {
		return new StringBuilder(MAGIC).append(kind).append('\n');
	}

	private static void line(StringBuilder text, String key, Object value) {
		text.append(key).append('=').append(format(value)).append('\n');
	}

	private static void entries(StringBuilder text, String kind, Object[] objs) {
		for (int i = 0; objs != null && i < objs.length; i++) {
			if (objs[i] != null) {
				text.append('[').append(kind).append(' ').append(i).append("]\n");
				fields(text, objs[i]);
			}
		}
	}

	private static StringBuilder fields(StringBuilder text, Object obj) {
		for (Class<?> c = obj.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				Class<?> type = f.getType().isArray() ? f.getType().getComponentType() : f.getType();
				if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || !plain(type)) {
					continue;
				}
				try {
					f.setAccessible(true);
					line(text, f.getName(), f.get(obj));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return text;
	}

	private static boolean plain(Class<?> type) {
		return (type.isPrimitive() && type != char.class) || type == String.class || type.isEnum();
	}

	private static int write(String target, StringBuilder text, String... inputs) {
		for (String input : inputs) {
			if (input == null || !new File(input).isFile()) {
				return FAILED;
			}
		}
		if (target == null) {
			return FAILED;
		}
		try (OutputStream out = new FileOutputStream(target)) {
			out.write(text.toString().getBytes(UTF_8));
			for (String input : inputs) {
				File file = new File(input);
				byte[] data = Files.readAllBytes(file.toPath());
				out.write(("[file " + data.length + " " + file.getName() + "]\n").getBytes(UTF_8));
				out.write(data);
				out.write('\n');
			}
			return DONE;
		} catch (IOException e) {
			return FAILED;
		}
	}

	private static BufferedImage decode(String file) {
		try {
			return ImageIO.read(new File(file));
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	/**
	 * Fills obj from entry "[kind offset]" of a base bin; null if there is no such entry or the
	 * file is not a base bin of this stand-in.
	 */
	private static Object read(String path, String kind, int offset, Object obj) {
		try {
			List<String> lines = Files.readAllLines(new File(path).toPath(), UTF_8);
			if (lines.isEmpty() || !lines.get(0).equals(MAGIC + "base")) {
				return null;
			}
			int at = lines.indexOf("[" + kind + " " + offset + "]");
			if (at < 0) {
				return null;
			}
			for (int i = at + 1; i < lines.size() && !lines.get(i).startsWith("["); i++) {
				String text = lines.get(i);
				int eq = text.indexOf('=');
				Field f = field(obj.getClass(), text.substring(0, eq));
				if (f != null) {
					f.setAccessible(true);
					Object value = parse(f.getType(), text.substring(eq + 1));
					f.set(obj, f.getName().equals("interfaceValueArray") ? group((String[]) value) : value);
				}
			}
			return obj;
		} catch (IOException | RuntimeException | ReflectiveOperationException e) {
			return null;
		}
	}

	/**
	 * Create hands in one entry a slot, six slots to each interface; the plug-in's readers take
	 * all the entries of an interface from its first slot, joined by commas.
	 */
	private static String[] group(String[] slots) {
		String[] grouped = new String[slots.length];
		for (int start = 0; start < slots.length; start += 6) {
			StringJoiner joined = new StringJoiner(",");
			for (int i = start; i < Math.min(start + 6, slots.length); i++) {
				if (slots[i] != null) {
					joined.add(slots[i]);
				}
			}
			grouped[start] = joined.length() == 0 ? null : joined.toString();
		}
		return grouped;
	}

	private static Field field(Class<?> c, String name) {
		for (; c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
					return f;
				}
			}
		}
		return null;
	}

	private static String format(Object value) {
		if (value == null) {
			return NULL;
		}
		if (value.getClass().isArray()) {
			StringJoiner items = new StringJoiner(",");
			for (int i = 0; i < Array.getLength(value); i++) {
				items.add(format(Array.get(value, i)));
			}
			return items.toString();
		}
		String text = value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
		return text.replace("\\", "\\\\").replace(",", "\\,").replace("\r", "\\r")
				.replace("\n", "\\n");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object parse(Class<?> type, String value) throws ReflectiveOperationException {
		if (value.equals(NULL)) {
			return null;
		}
		if (type.isArray()) {
			List<String> items = split(value);
			Object array = Array.newInstance(type.getComponentType(), items.size());
			for (int i = 0; i < items.size(); i++) {
				Array.set(array, i, parse(type.getComponentType(), items.get(i)));
			}
			return array;
		}
		String text = unescape(value);
		if (type == String.class) {
			return text;
		}
		if (type.isEnum()) {
			return Enum.valueOf((Class) type, text);
		}
		Class<?> boxed = MethodType.methodType(type).wrap().returnType();
		return boxed.getMethod("valueOf", String.class).invoke(null, text);
	}

	/** Splits at commas that are not escaped; the items stay escaped. */
	private static List<String> split(String value) {
		List<String> items = new ArrayList<>();
		if (value.isEmpty()) {
			return items;
		}
		int start = 0;
		for (int i = 0; i < value.length(); i++) {
			if (value.charAt(i) == '\\') {
				i++;
			} else if (value.charAt(i) == ',') {
				items.add(value.substring(start, i));
				start = i + 1;
			}
		}
		items.add(value.substring(start));
		return items;
	}

	private static String unescape(String value) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\\' && i + 1 < value.length()) {
				c = value.charAt(++i);
				c = c == 'n' ? '\n' : c == 'r' ? '\r' : c;
			}
			text.append(c);
		}
		return text.toString();
	}
}
