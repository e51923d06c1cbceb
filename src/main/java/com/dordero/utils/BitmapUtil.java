package com.dordero.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;

/**
 * <h1>BitmapUtil</h1>
 * This class have support to:
 *  <ul>
 *   <li>Convert bitmap to base64</li>
 *   <li>Convert base64 to bitmap</li>
 *   <li>create Bitmap text icon</li>
 *  </ul>  
 * 
 * */
public class BitmapUtil
{
	/**
	 * For fill style description
	 * */
	public static final int FILL_STYLE = 0;
	/**
	 * For stroke style description
	 * */
	public static final int STROKE_STYLE = 1;
	/**
	 * For fill and stroke style description
	 * */
	public static final int FILL_AND_STROKE_STYLE = 2;

	/**
	 * This method used to convert Bitmap to a base64.
	 * @param image the bitmap we just receive.
	 * @return the Base64 image.
	 * */
	public static String convertToBase64(Bitmap image)
	{
		// PNG is lossless, so the quality value 100 is ignored, and every pixel and the alpha
		// channel are kept.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, baos);
		// Base64.DEFAULT inserts a line break every 76 characters. Callers that need a single line
		// must strip them.
		String base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
		// The standard Base64 alphabet has no comma, so indexOf returns -1 and substring(0) keeps
		// the whole string.
		return base64.substring(base64.indexOf(",") + 1, base64.length());
	}
	
	/**
	 * This method used to convert a base64 to an instance of Bitamp.
	 * @param base64Str as an instance of the String we just receive as a base64 string.
	 * @return Bitmap the image after converted.
	 * */
	public static Bitmap convertBase64ToBitmap(String base64Str)
	{
		// Everything up to and including the first comma is dropped, so a "data:image/png;base64,"
		// prefix is accepted; without a comma the whole string is decoded. Malformed Base64 throws
		// IllegalArgumentException, and bytes that are not an image give a null Bitmap.
		byte[] decodedBytes = Base64.decode(base64Str.substring(base64Str.indexOf(",") + 1, base64Str.length()), Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
	}

	/**
	 * This method was created to draw a text as a Bitmap.
	 * @param context is current activity context.
	 * @param text as a String we just receive and we must draw in the Bitmap.
	 * @param textColor as an integer is the text color value we just receive.
	 * @param styleItemPaint as an integer of the current style item paint.
	 * @param textSize as an integer is the text size.
	 * @return the bitmap text icon.
	 */
	public static Bitmap makeTextIcon(Context context, String text, int textColor, int styleItemPaint, int textSize)
	{
		// The bitmap is screen-sized and ARGB_8888 uses 4 bytes per pixel, so 1080 × 1920 takes
		// about 8.3 MB.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int x = width / 2;
		int y = height / 2;
		Bitmap b = Bitmap.createBitmap(dm, width, height, Bitmap.Config.ARGB_8888);
		// Upper-casing uses the default locale.
		String myText = text.toUpperCase();
		Paint itemPaint = new Paint();
		itemPaint.setColor(textColor);
		itemPaint.setTextAlign(Paint.Align.CENTER);
		itemPaint.setLinearText(true);
		Paint.Style style;
		switch (styleItemPaint)
		{
			case FILL_STYLE:
				style = Paint.Style.FILL;
				break;
			case STROKE_STYLE:
				style = Paint.Style.STROKE;
				break;
			case FILL_AND_STROKE_STYLE:
				style = Paint.Style.FILL_AND_STROKE;
				break;
			// Unknown style values fall back to FILL.
			default:
				style = Paint.Style.FILL;
				break;
		}
		itemPaint.setStyle(style);
		itemPaint.setFakeBoldText(false);
		itemPaint.setLetterSpacing(0.25f);
		// The text size is in pixels.
		itemPaint.setTextSize(textSize);
		itemPaint.setElegantTextHeight(true);
		itemPaint.setStrokeCap(Paint.Cap.ROUND);
		itemPaint.setStrokeJoin(Paint.Join.ROUND);
		itemPaint.setFlags(Paint.SUBPIXEL_TEXT_FLAG);
		Canvas c = new Canvas();
		c.setBitmap(b);
		// Align.CENTER centres the text on x. The y value is the baseline, placed 10 pixels below
		// mid-height.
		c.drawText(myText, x, y + 10, itemPaint);
		return b;
	}
}
