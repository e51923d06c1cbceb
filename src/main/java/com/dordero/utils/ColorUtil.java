package com.dordero.utils;

import android.graphics.Color;

/**
 * <h1>ColorUtil</h1>
 * This class has support to:
 *  <ul>
 * <li>Convert int color to corresponding Hex color(#RRGGBB)</li>
 * <li>Convert Hex color string to corresponding int color</li>
 * <li>Convert int color to RGB color(RRGGBB)</li>
 * <li>Convert int color to ARGB color(AARRGGBB)</li>
 *  </ul>  
 * 
 * */
public class ColorUtil
{

	/**
	 * This method asHexColor was created to convert int color value to corresponding Hex color(#RRGGBB).
	 * @param lColor as integer as lColor value we just receive.
	 * For example: lColor = Color.argb(255, 255, 255, 255) for white, we will receive the String Hex(#ffffff)  
	 * @return Hex color as String.
	 * */
	public static String asHexColor(int lColor)
	{
		// Alpha is dropped. toHexString gives a single digit for 0–15, hence the padding below:
		// red 10 → "a" → "0a". Digits are lower case, e.g. "#0aff00".
		String sRed = Integer.toHexString(Color.red(lColor));
		String sGreen = Integer.toHexString(Color.green(lColor));
		String sBlue = Integer.toHexString(Color.blue(lColor));

		sRed = sRed.length() == 1 ? "0" + sRed : sRed;                   
		sGreen = sGreen.length() == 1 ? "0" + sGreen : sGreen;           
		sBlue = sBlue.length() == 1 ? "0" + sBlue : sBlue;               

		return "#" + sRed + sGreen + sBlue;
	}

	/**
	 * This method asHexFromRGB was created to convert int red, green, blue values to corresponding Hex color(#RRGGBB).
	 * @param iRed as integer is red value we just receive.
	 * @param iGreen as integer is green value we just receive.
	 * @param iBlue as integer is blue value we just receive.
	 * @return Hex color as String.
	 * */
	public static String asHexFromRGB(int iRed, int iGreen, int iBlue)
	{
		// Digits are upper case, unlike asHexColor. There is no range check, so 256 gives "100"
		// and -1 gives "FFFFFFFF", which widens the string.
		return String.format("#%02X%02X%02X", iRed, iGreen, iBlue);
	}

	/**
	 * This method asRGB was created to convert @param lColor to corresponding RGB color(RRGGBB).
	 * @param lColor as integer lColor value we just receive.
	 * @return array of integer (rgb) values.
	 * */
	public static int[] asRGB(int lColor)
	{
		// Round trip through the hex string, so alpha is lost.
		return asRGB(asHexColor(lColor));
	}

	/**
	 * This method asRGB was created to convert Hex color to corresponding RGB color(RRGGBB).
	 * @param sHex as a Sting is Hex color value we just receive. 
	 * @return array of integer (rgb) values.
	 * */
	public static int[] asRGB(String sHex)
	{
		// The first six hex digits are read as RR, GG, BB, so an "#AARRGGBB" string would be read
		// starting from its alpha pair. Fewer than six digits throw
		// StringIndexOutOfBoundsException, and non-hex digits throw NumberFormatException.
		sHex = sHex.replace("#", "");
		int[] iRGB = new int[3];
		for (int i = 0; i < 3; i++)
			iRGB[i] = Integer.parseInt(sHex.substring(i * 2, i * 2 + 2), 16);
		return iRGB;
	}

	/**
	 * This method asARGB was created to convert @param lColor to corresponding ARGB color(AARRGGBB).
	 * @param lColor as integer lColor value we just receive.
	 * @return String after convert color.
	 * */
	public static String asARGB(int lColor)
	{
		String sHex = asHexColor(lColor).replace("#", "");
		// Alpha is padded the same way: 0x05 → "05", giving "#05rrggbb".
		String sAlpha = Integer.toHexString(Color.alpha(lColor));
		sAlpha = sAlpha.length() == 1 ? "0" + sAlpha : sAlpha;
		return "#" + sAlpha + sHex;
	}

	/**
	 * This method asColor was created to convert @param sHex to corresponding value.
	 * @param sHex as a String is the Hex value we just receive.
	 * @return an integer that represent color of the sHex value received as parameter.
	 * */
	public static int asColor(String sHex)
	{
		// Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
		// for input it can't parse.
		return Color.parseColor(sHex);
	}
}
