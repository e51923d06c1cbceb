/*
 * Tests FilesUtil's background delete, copy and move jobs on real files in a JUnit temporary
 * folder. Before each test the three static listeners are pointed at a fresh events list, and an
 * empty target folder is made. Each test queues one or more jobs, calls finish to wait for them
 * and deliver their callbacks, then checks the files on disk and the recorded events. The failure
 * cases expect a failed event and no completed one.
 */
package com.dordero.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesUtilTest
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Synchronized so listener calls and the test's reads can come from different threads without
	 * corrupting the list.
	 */
	private final List<String> events = Collections.synchronizedList(new ArrayList<>());
	private File target;

	@Before
	public void listen() throws IOException
	{
		// The listeners are static, so they are set again before each test to route events into
		// this instance's list.
		FilesUtil.setProgressListener(progress -> events.add("progress " + progress));
		FilesUtil.setOnCompleteListener(() -> events.add("completed"));
		FilesUtil.setOnErrorListener(e -> events.add("failed"));
		target = temp.newFolder("target");
	}

	/** Waits until the task before it on the serial executor has ended, then hands on its progress. */
	private void finish() throws InterruptedException
	{
		CountDownLatch done = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		// Fails the test if the queue has not drained within 10 seconds, rather than checking
		// files too early.
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// Runs what is posted to the paused main looper, where the listener events are delivered.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private File write(File file, String text) throws IOException
	{
		// Creates missing parent folders so nested paths such as sub/b.txt can be written
		// directly.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
		return file;
	}

	private File tree() throws IOException
	{
		File dir = new File(temp.getRoot(), "tree");
		write(new File(dir, "a.txt"), "a");
		write(new File(dir, "sub/b.txt"), "b");
		// An empty subfolder checks that a copy keeps directories that hold no files.
		new File(dir, "empty").mkdirs();
		return dir;
	}

	private String read(File file) throws IOException
	{
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void deletesFileAndDirectoryTree() throws Exception
	{
		File file = write(temp.newFile(), "x");
		File dir = tree();
		FilesUtil.deleteFile(file);
		FilesUtil.deleteFile(dir);
		// One finish covers both deletes, because the serial executor runs the jobs in order.
		finish();
		assertFalse(file.exists());
		assertFalse(dir.exists());
		// Each job reports completed once, so two jobs give two.
		assertEquals(2, Collections.frequency(events, "completed"));
		assertTrue(events.contains("progress 100"));
	}

	@Test
	public void deletesEmptyDirectory() throws Exception
	{
		File dir = temp.newFolder("empty");
		FilesUtil.deleteFile(dir);
		finish();
		assertFalse(dir.exists());
		assertTrue(events.contains("completed"));
	}

	@Test
	public void copiesFileAndDirectoryTree() throws Exception
	{
		File file = write(temp.newFile("note.txt"), "hello");
		FilesUtil.copyFile(file, target.getPath());
		FilesUtil.copyFile(tree(), target.getPath());
		finish();
		assertEquals("hello", read(new File(target, "note.txt")));
		assertTrue(file.exists());
		assertEquals("a", read(new File(target, "tree/a.txt")));
		assertEquals("b", read(new File(target, "tree/sub/b.txt")));
		assertTrue(new File(target, "tree/empty").isDirectory());
		assertTrue(events.contains("progress 100"));
		assertFalse(events.contains("failed"));
		assertEquals(2, Collections.frequency(events, "completed"));
	}

	@Test
	public void copyOfMissingSourceFails() throws Exception
	{
		FilesUtil.copyFile(new File(temp.getRoot(), "missing"), target.getPath());
		finish();
		// A missing source reports only the failure: no progress and no completed event.
		assertEquals(Collections.singletonList("failed"), events);
	}

	@Test
	public void movesFileAndDirectory() throws Exception
	{
		File file = write(temp.newFile("note.txt"), "hello");
		File dir = tree();
		FilesUtil.moveFile(file, target.getPath());
		FilesUtil.moveFile(dir, target.getPath());
		finish();
		assertFalse(file.exists());
		assertFalse(dir.exists());
		assertEquals("hello", read(new File(target, "note.txt")));
		assertEquals("b", read(new File(target, "tree/sub/b.txt")));
		assertEquals(2, Collections.frequency(events, "completed"));
		assertTrue(events.contains("progress 100"));
	}

	@Test
	public void moveOfDirectoryThatCantBeRenamedFails() throws Exception
	{
		File dir = tree();
		// A tree folder already in target, with a file in it, blocks the move, so the source must
		// remain and only a failure is reported.
		write(new File(target, "tree/kept.txt"), "kept");
		FilesUtil.moveFile(dir, target.getPath());
		finish();
		assertTrue(dir.exists());
		assertEquals(Collections.singletonList("failed"), events);
	}

	@Test
	public void moveIntoMissingTargetFails() throws Exception
	{
		File file = write(temp.newFile("note.txt"), "hello");
		// That target folder is never created, so the move must fail and leave the file where it
		// was.
		FilesUtil.moveFile(file, new File(temp.getRoot(), "missing").getPath());
		finish();
		assertTrue(file.exists());
		assertTrue(events.contains("failed"));
		assertFalse(events.contains("completed"));
	}
}
