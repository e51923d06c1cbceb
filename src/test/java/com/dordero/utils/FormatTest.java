/*
 * Pins the exact text DownloadSpeedUtil and FileSizeUtil produce for each unit, from bytes up to
 * terabytes.
 */
package com.dordero.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DownloadSpeedUtil and FileSizeUtil: every unit step is 1024.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatTest
{
	@Test
	public void formatsDownloadSpeed()
	{
		// Bytes keep one decimal while larger units get two, and the unit follows with no space;
		// 3145728 is 3 * 1024 * 1024.
		assertEquals("50.0B/s", DownloadSpeedUtil.asDownloadSpeed(50f));
		assertEquals("2.00KB/s", DownloadSpeedUtil.asDownloadSpeed(2048f));
		assertEquals("3.00MB/s", DownloadSpeedUtil.asDownloadSpeed(3145728f));
		assertEquals("1.50GB/s", DownloadSpeedUtil.asDownloadSpeed(1.5f * 1024 * 1024 * 1024));
		assertEquals("2.00TB/s", DownloadSpeedUtil.asDownloadSpeed(2f * 1024 * 1024 * 1024 * 1024));
	}

	@Test
	public void formatsFileSize()
	{
		// Plain bytes print as a whole number followed by Bytes, and 1536 / 1024 = 1.5 gives 1.50
		// KB; the long factors keep the terabyte value from overflowing int.
		assertEquals("512 Bytes", FileSizeUtil.asFileSize(512));
		assertEquals("1.50 KB", FileSizeUtil.asFileSize(1536));
		assertEquals("3.00 MB", FileSizeUtil.asFileSize(3L * 1024 * 1024));
		assertEquals("1.50 GB", FileSizeUtil.asFileSize(3L * 512 * 1024 * 1024));
		assertEquals("2.00 TB", FileSizeUtil.asFileSize(2L * 1024 * 1024 * 1024 * 1024));
	}
}
