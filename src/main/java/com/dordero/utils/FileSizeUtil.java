package com.dordero.utils;

public class FileSizeUtil
{
	/**
	 * This method was created to format a file size value.
	 * @param size as a long is the value we just receive to format.
	 * @return result is a string as formatted value of the file size.
	 * */
	public static String asFileSize(long size)
	{
		long oneKBInBytes = 1024;
		long oneMBInBytes = oneKBInBytes * oneKBInBytes;
		long oneGBInBytes = oneMBInBytes * oneKBInBytes;
		long oneTBInBytes = oneGBInBytes * oneKBInBytes;
		double bytes, kb, mb, gb, tb;
		bytes = size;
		// Units step by 1024, so 1536 bytes gives 1.5 KB, printed as "1.50 KB".
		kb = bytes / oneKBInBytes;
		mb = kb / oneKBInBytes;
		gb = mb / oneKBInBytes;
		tb = gb / oneKBInBytes;
		String sFileSize = "";
		String sFileSizeUnit = "";
		// Sizes under 1024, including negatives, print as whole numbers: 512 → "512 Bytes". The
		// "%.2f" branches use the default locale's decimal separator.
		if (size < oneKBInBytes)
		{
			sFileSize = size + "";
			sFileSizeUnit = "Bytes";
		}
		else if (size >= oneKBInBytes && size < oneMBInBytes)
		{
			sFileSize = String.format("%.2f", kb);
			sFileSizeUnit = "KB";
		}
		else if (size >= oneMBInBytes && size < oneGBInBytes)
		{
			sFileSize = String.format("%.2f", mb);
			sFileSizeUnit = "MB";
		}
		else if (size >= oneGBInBytes && size < oneTBInBytes)
		{
			sFileSize = String.format("%.2f", gb);
			sFileSizeUnit = "GB";
		}
		else if (size >= oneTBInBytes)
		{
			sFileSize = String.format("%.2f", tb);
			sFileSizeUnit = "TB";
		}

		return sFileSize + " " + sFileSizeUnit;
	}
}
