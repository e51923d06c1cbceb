package com.dordero.utils;

public class DownloadSpeedUtil
{
	/**
	 * This method was created to format a download speed value.
	 * @param downloadSpeed as a float is the value we just receive to format.
	 * @return result is a string as formatted value of the speed after download operation.
	 * */
	public static String asDownloadSpeed(float downloadSpeed)
	{
		long oneKBInBytes = 1024;
		long oneMBInBytes = oneKBInBytes * oneKBInBytes;
		long oneGBInBytes = oneMBInBytes * oneKBInBytes;
		long oneTBInBytes = oneGBInBytes * oneKBInBytes;
		double bytes, kb, mb, gb, tb;
		bytes = downloadSpeed;
		kb = bytes / oneKBInBytes;
		mb = kb / oneKBInBytes;
		gb = mb / oneKBInBytes;
		tb = gb / oneKBInBytes;
		String sDownloadSpeed = "";
		String sDownloadSpeedUnit = "";
		// Values below the first threshold, including negatives, print as the raw float with no
		// space before the unit: 50f gives "50.0B/s".
		if (downloadSpeed < oneKBInBytes)
		{
			sDownloadSpeed = downloadSpeed + "";
			sDownloadSpeedUnit = "B/s";
		}
		else if (downloadSpeed >= oneKBInBytes && downloadSpeed < oneMBInBytes)
		{
			// "%.2f" uses the default locale, so the decimal separator may be a comma.
			sDownloadSpeed = String.format("%.2f", kb);
			sDownloadSpeedUnit = "KB/s";
		}
		else if (downloadSpeed >= oneMBInBytes && downloadSpeed < oneGBInBytes)
		{
			sDownloadSpeed = String.format("%.2f", mb);
			sDownloadSpeedUnit = "MB/s";
		}
		else if (downloadSpeed >= oneGBInBytes && downloadSpeed < oneTBInBytes)
		{
			sDownloadSpeed = String.format("%.2f", gb);
			sDownloadSpeedUnit = "GB/s";
		}
		else if (downloadSpeed >= oneTBInBytes)
		{
			sDownloadSpeed = String.format("%.2f", tb);
			sDownloadSpeedUnit = "TB/s";
		}

		return sDownloadSpeed + sDownloadSpeedUnit;
	}
}
