/*
 * Checks ColorUtil's conversions between packed colour ints and hex strings, using one colour with
 * alpha 5 and RGB 10, 255, 0.
 */
package com.dordero.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilTest
{
	/**
	 * Alpha 5 is 0x05 and red 10 is 0x0a, so a dropped or misplaced byte shows in each string
	 * below.
	 */
	private static final int COLOR = Color.argb(5, 10, 255, 0);

	@Test
	public void convertsColorToHex()
	{
		// asHexColor drops the alpha and writes lower case, while asHexFromRGB writes upper case.
		assertEquals("#0aff00", ColorUtil.asHexColor(COLOR));
		assertEquals("#0AFF00", ColorUtil.asHexFromRGB(10, 255, 0));
	}

	@Test
	public void convertsColorToRGB()
	{
		assertArrayEquals(new int[] {10, 255, 0}, ColorUtil.asRGB(COLOR));
		assertArrayEquals(new int[] {10, 255, 0}, ColorUtil.asRGB("#0aff00"));
		// A three-digit short form throws, so the string must carry all six hex digits after the
		// hash.
		assertThrows(StringIndexOutOfBoundsException.class, () -> ColorUtil.asRGB("#fff"));
	}

	@Test
	public void convertsColorToARGB()
	{
		assertEquals("#050aff00", ColorUtil.asARGB(COLOR));
	}

	@Test
	public void convertsHexToColor()
	{
		// Six digits give an opaque colour, and eight digits carry the alpha first, as "05" here.
		assertEquals(Color.rgb(10, 255, 0), ColorUtil.asColor("#0aff00"));
		assertEquals(COLOR, ColorUtil.asColor("#050aff00"));
		assertThrows(IllegalArgumentException.class, () -> ColorUtil.asColor("green-ish"));
	}
}
