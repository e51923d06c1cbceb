/*
 * Runs the sort, colour, bitmap, size-formatting, file and filter helpers on made-up input and
 * prints numbered results instead of asserting. File jobs finish in the background and report
 * through static listeners set once. finish must run after each batch so the jobs have ended and
 * their callbacks have arrived before a folder is listed. Copy, move and delete share one
 * temporary tree built in the test, and delete runs last because it removes that tree with
 * everything copied into it.
 */
package com.dordero.utils;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Calls every job of the library once, on sample input that it makes itself, and prints the
 * results. Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() throws Exception
	{
		String[] names = {"banana", "Cherry", "apple"};
		// The array form leaves names as it was, but a list from Arrays.asList writes its sort
		// through to the array it wraps, so that call gets a clone to keep names in its original
		// order for the next line.
		System.out.println("1  A-Z: " + Arrays.toString(ArraysUtil.sortByA_Z(names)) + " "
				+ ArraysUtil.sortByA_Z(new ArrayList<>(Arrays.asList(names))) + " " + ArraysUtil.sortByA_Z(Arrays.asList(names.clone())));
		System.out.println("2  Z-A: " + Arrays.toString(ArraysUtil.sortByZ_A(names)) + " "
				+ ArraysUtil.sortByZ_A(new ArrayList<>(Arrays.asList(names))) + " " + ArraysUtil.sortByZ_A(Arrays.asList(names.clone())));
		// The same three values feed the array, ArrayList and asList forms, so the three printed
		// results should match.
		int[] numbers = {42, -7, 3};
		System.out.println("3  0-9: " + Arrays.toString(ArraysUtil.sortBy0_9(numbers)) + " "
				+ ArraysUtil.sortBy0_9(new ArrayList<>(Arrays.asList(42, -7, 3))) + " " + ArraysUtil.sortBy0_9(Arrays.asList(42, -7, 3)));
		System.out.println("4  9-0: " + Arrays.toString(ArraysUtil.sortBy9_0(numbers)) + " "
				+ ArraysUtil.sortBy9_0(new ArrayList<>(Arrays.asList(42, -7, 3))) + " " + ArraysUtil.sortBy9_0(Arrays.asList(42, -7, 3)));

		Bitmap image = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.BLUE);
		// Line breaks are stripped so the string prints on one line; the decoder below still
		// accepts it with a data URI prefix in front.
		String base64 = BitmapUtil.convertToBase64(image).replace("\n", "");
		System.out.println("5  2x2 blue bitmap to Base64 PNG: " + base64);
		// sameAs compares pixels, so true shows the round trip kept the blue image unchanged.
		Bitmap decoded = BitmapUtil.convertBase64ToBitmap("data:image/png;base64," + base64);
		System.out.println("6  Base64 to bitmap: " + decoded.getWidth() + "x" + decoded.getHeight()
				+ ", pixel " + ColorUtil.asHexColor(decoded.getPixel(0, 0)) + ", same as the original: " + decoded.sameAs(image));
		int[] styles = {BitmapUtil.FILL_STYLE, BitmapUtil.STROKE_STYLE, BitmapUtil.FILL_AND_STROKE_STYLE};
		String[] styleNames = {"fill", "stroke", "fill and stroke"};
		for (int i = 0; i < styles.length; i++)
		{
			Bitmap icon = BitmapUtil.makeTextIcon(RuntimeEnvironment.getApplication(), "Hi", Color.RED, styles[i], 60);
			// Counts only exact opaque red pixels, as BitmapUtilTest does, so the three styles
			// give different counts.
			int red = 0;
			for (int x = 0; x < icon.getWidth(); x++)
				for (int y = 0; y < icon.getHeight(); y++)
					if (icon.getPixel(x, y) == Color.RED)
						red++;
			System.out.println("7  text icon, " + styleNames[i] + ": " + icon.getWidth() + "x" + icon.getHeight() + ", " + red + " red pixels");
		}

		// Alpha 128 is 0x80 and green 136 is 0x88, so #80ff8800 parsed below is this exact colour,
		// while asHexColor drops the alpha and gives #ff8800.
		int color = Color.argb(128, 255, 136, 0);
		System.out.println("8  hex: " + ColorUtil.asHexColor(color) + ", from RGB " + ColorUtil.asHexFromRGB(255, 136, 0));
		System.out.println("9  RGB: " + Arrays.toString(ColorUtil.asRGB(color)) + ", of #00ff7f " + Arrays.toString(ColorUtil.asRGB("#00ff7f")));
		System.out.println("10 ARGB: " + ColorUtil.asARGB(color));
		System.out.println("11 colour of #80ff8800: " + (ColorUtil.asColor("#80ff8800") == color));
		// Going by FormatTest, 2048 bytes per second prints as 2.00KB/s, and 5.5 * 1024 * 1024
		// falls in the MB range.
		System.out.println("12 download speed: " + DownloadSpeedUtil.asDownloadSpeed(512f) + " " + DownloadSpeedUtil.asDownloadSpeed(2048f)
				+ " " + DownloadSpeedUtil.asDownloadSpeed(5.5f * 1024 * 1024));
		// 3L keeps the product a long: 3 * 1024 * 1024 * 1024 is 3221225472, more than an int can
		// hold.
		System.out.println("13 file size: " + FileSizeUtil.asFileSize(512) + ", " + FileSizeUtil.asFileSize(1536)
				+ ", " + FileSizeUtil.asFileSize(3L * 1024 * 1024 * 1024));

		// Builds root/folder with a.txt and sub/b.txt, plus root/single.txt, and the empty copies
		// and moved folders as targets.
		File root = Files.createTempDirectory("example").toFile();
		File folder = new File(root, "folder");
		new File(folder, "sub").mkdirs();
		Files.write(new File(folder, "a.txt").toPath(), "alpha".getBytes());
		Files.write(new File(folder, "sub/b.txt").toPath(), "beta".getBytes());
		File single = new File(root, "single.txt");
		Files.write(single.toPath(), "single".getBytes());
		File copies = new File(root, "copies");
		File moved = new File(root, "moved");
		copies.mkdir();
		moved.mkdir();
		// The listeners are static on FilesUtil, so these three serve every copy, move and delete
		// job that follows.
		FilesUtil.setProgressListener(progress -> System.out.println("   progress " + progress + "%"));
		FilesUtil.setOnCompleteListener(() -> System.out.println("   completed"));
		FilesUtil.setOnErrorListener(e -> System.out.println("   failed: " + e));

		System.out.println("15 copy " + folder.getName() + " and " + single.getName() + " into " + copies.getName());
		FilesUtil.copyFile(folder, copies.getPath());
		FilesUtil.copyFile(single, copies.getPath());
		// Both copies must have ended and reported before copies is listed.
		finish();
		System.out.println("   " + copies.getName() + " holds " + list(copies));
		System.out.println("16 move " + single.getName() + " and " + folder.getName() + " into " + moved.getName());
		FilesUtil.moveFile(single, moved.getPath());
		FilesUtil.moveFile(folder, moved.getPath());
		finish();
		System.out.println("   " + moved.getName() + " holds " + list(moved) + ", " + root.getName() + " holds " + list(root));
		// Deletion is labelled 14 but comes last, since it removes root with the copies and moved
		// folders inside it.
		System.out.println("14 delete the whole temporary folder");
		FilesUtil.deleteFile(root);
		finish();
		// false here means the delete job removed the whole tree.
		System.out.println("   it still exists: " + root.exists());

		List<String> fruit = Arrays.asList("Apple", "grape", "Banana");
		// The keyword matches anywhere in an item, without regard to case, so AP keeps Apple and
		// grape and nan keeps Banana.
		System.out.println("17 filter " + fruit + " by \"AP\": " + FilterUtil.filter(fruit, "AP")
				+ ", by \"nan\": " + FilterUtil.filter(new ArrayList<>(fruit), "nan"));
	}

	/** Waits for the file task before it on the serial executor, then hands on its progress. */
	private static void finish() throws InterruptedException
	{
		CountDownLatch done = new CountDownLatch(1);
		// The countdown is queued behind any earlier tasks on the serial executor, so it runs only
		// after they end.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		// If 10 seconds pass first, the method goes on regardless.
		done.await(10, TimeUnit.SECONDS);
		// Runs what is posted to Robolectric's main looper, so progress and completion callbacks
		// reach the listeners before anything is printed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> list(File dir) throws Exception
	{
		List<String> paths = new ArrayList<>();
		// Files.walk includes dir itself, which relativizes to an empty string; sorting keeps the
		// output in the same order between runs.
		Files.walk(dir.toPath()).sorted().forEach(p -> paths.add(dir.toPath().relativize(p).toString()));
		paths.remove("");
		return paths;
	}
}
