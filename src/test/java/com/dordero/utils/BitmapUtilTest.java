/*
 * Exercises BitmapUtil's Base64 round trip and its text icons under Robolectric. A 2x2 sample with
 * one opaque red and one half-transparent blue pixel is encoded as PNG and checked by its
 * signature bytes. It is then decoded back with and without a data URI prefix. Icons of the text
 * "ab" in each paint style are compared by how many of their pixels are exactly opaque red.
 */
package com.dordero.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilTest
{
	/**
	 * Built fresh on each call so the round trip compares against an untouched bitmap, and the
	 * alpha of 128 checks that partial transparency survives encoding.
	 */
	private static Bitmap sample()
	{
		Bitmap image = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		image.setPixel(0, 0, Color.RED);
		image.setPixel(1, 1, Color.argb(128, 0, 0, 255));
		return image;
	}

	@Test
	public void convertsBitmapToBase64Png()
	{
		byte[] png = Base64.decode(BitmapUtil.convertToBase64(sample()), Base64.DEFAULT);
		// A PNG stream starts with byte 0x89 followed by the ASCII letters PNG, so these four
		// bytes show the Base64 text holds a PNG.
		assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
	}

	@Test
	public void convertsBase64ToBitmapWithOrWithoutPrefix()
	{
		String base64 = BitmapUtil.convertToBase64(sample());
		assertTrue(sample().sameAs(BitmapUtil.convertBase64ToBitmap(base64)));
		assertTrue(sample().sameAs(BitmapUtil.convertBase64ToBitmap("data:image/png;base64," + base64)));
		// Bytes that decode from Base64 but are not an image give null rather than an exception.
		assertNull(BitmapUtil.convertBase64ToBitmap(Base64.encodeToString("not an image".getBytes(), Base64.DEFAULT)));
	}

	private static Bitmap icon(int style)
	{
		return BitmapUtil.makeTextIcon(RuntimeEnvironment.getApplication(), "ab", Color.RED, style, 80);
	}

	private static int countRed(Bitmap bitmap)
	{
		int count = 0;
		for (int x = 0; x < bitmap.getWidth(); x++)
			for (int y = 0; y < bitmap.getHeight(); y++)
				if (bitmap.getPixel(x, y) == Color.RED)
					count++;
		return count;
	}

	@Test
	public void drawsTextIconInEachStyle()
	{
		Bitmap fill = icon(BitmapUtil.FILL_STYLE);
		Bitmap stroke = icon(BitmapUtil.STROKE_STYLE);
		Bitmap both = icon(BitmapUtil.FILL_AND_STROKE_STYLE);
		// The stroke is a hairline outline, so it colours fewer pixels than a filled text.
		int strokeCount = countRed(stroke);
		assertTrue(strokeCount > 0);
		assertTrue(countRed(fill) > strokeCount);
		assertTrue(countRed(both) > strokeCount);
		// The icon is as wide as the display of the Robolectric environment, in pixels.
		assertEquals(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, fill.getWidth());
		// An unknown style draws as FILL.
		assertTrue(fill.sameAs(icon(7)));
		// Fill and fill-and-stroke must differ, so the added stroke changes the drawing.
		assertFalse(fill.sameAs(both));
	}
}
