package com.dordero.utils;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilesUtil
{
	/**
	 * Listeners are static and shared by every operation. Each task copies them when it is
	 * created, so replacing a listener later doesn't affect tasks already started.
	 */
	private static ProgressListener mpListener;
	private static OnCompleteListener mclistener;
	private static OnErrorListener melistener;
	private static final int DELETE_SUFFIX = 0;
	private static final int COPY_SUFFIX = 1;
	private static final int MOVE_SUFFIX = 2;
	
	/**
	 * This method setProgressListener to setup a progress listener while copy, move, delete operations.
	 * */
	public static void setProgressListener(ProgressListener pListener)
	{
		FilesUtil.mpListener = pListener;
	}
	
	/**
	 * This method setOnCompleteListener to setup a listener while completed copy, move, delete operations.
	 * */
	public static void setOnCompleteListener(OnCompleteListener cListener)
	{
		FilesUtil.mclistener = cListener;
	}
	
	/**
	 * This method setOnErrorListener to setup a listener when some error occurred on copy, move, delete operations.
	 * */
	public static void setOnErrorListener(OnErrorListener eListener)
	{
		FilesUtil.melistener = eListener;
	}
	
	/**
	 * This method was created to delete file or directory with all files and directories into it with all subdirectories.
	 * @param file as an instance of the file we want to delete.
	 * */
	public static void deleteFile(File file)
	{
		excute(DELETE_SUFFIX, file);
	}

	/**
	 * This method was created to copy file or directory with all files and directories into it with all subdirectories to another.
	 * @param fileFrom as an instance of the file we want to copy.
	 * @param pathTo as an instance of the target directory.
	 * */
	public static void copyFile(File fileFrom, File pathTo)
	{
		excute(COPY_SUFFIX, fileFrom, pathTo);
	}
	
	/**
	 * This method was created to copy file or directory with all files and directories into it with all subdirectories to another.
	 * @param fileFrom to instance of the file name we want to copy.
	 * @param pathTo as an instance of the target directory we like to copy file into it.
	 * */
	public static void copyFile(String fileFrom, String pathTo)
	{
		excute(COPY_SUFFIX, new File(fileFrom), new File(pathTo));
	}

	/**
	 * This method was created to copy file or directory with all files and directories into it with all subdirectories to another.
	 * @param fileFrom as an instance of the file we want to copy.
	 * @param pathTo as String path of the target directory.
	 * */
	public static void copyFile(File fileFrom, String pathTo)
	{
		excute(COPY_SUFFIX, fileFrom, new File(pathTo));
	}

	/**
	 * This method was created to move file or directory with all files and directories into it with all subdirectories to another.
	 * @param fileFrom as an instance of the file we want to move.
	 * @param pathTo as an instance of target directory.
	 * */
	public static void moveFile(File fileFrom, File pathTo)
	{
		excute(MOVE_SUFFIX, fileFrom, pathTo);
	}

	/**
	 * This method was created to move file or directory with all files and directories into it with all subdirectories to another.
	 * @param fileFrom as String path of the file we want to move.
	 * @param pathTo as String path of target directory.
	 * */
	public static void moveFile(String fileFrom, String pathTo)
	{
		excute(MOVE_SUFFIX, new File(fileFrom), new File(pathTo));
	}

	/**
	 * This method was created to move file or directory with all files and directories into it with all subdirectories to another.
	 * @param fileFrom as an instance of the file we want to move.
	 * @param pathTo as String path of target directory.
	 * */
	public static void moveFile(File fileFrom, String pathTo)
	{
		excute(MOVE_SUFFIX, fileFrom, new File(pathTo));
	}

	/**
	 * This method was created to generate async tasks for copy, move or delete file or directory.
	 * @param suffix as integer operation we want to run.
	 * @param files as vararg file (can contains one or two file(s) path(s)).
	 * 
	 * */
	private static void excute(int suffix, File ... files)
	{
		// AsyncTask.execute must be called on the main thread, and tasks run one at a time on the
		// shared serial executor. Parameters are the operation code, the source path and, for copy
		// and move, the target directory. An unknown suffix starts no task.
		switch (suffix)
		{
		case DELETE_SUFFIX:
			FilesUtilTask dTask = new FilesUtilTask();
			dTask.setListener(mpListener, mclistener, melistener);
			dTask.execute("rm", files[0].getPath());
			break;
			
		case COPY_SUFFIX:
			FilesUtilTask cTask = new FilesUtilTask();
			cTask.setListener(mpListener, mclistener, melistener);
			cTask.execute("cp", files[0].getPath(), files[1].getPath());
			break;
			
		case MOVE_SUFFIX:
			FilesUtilTask mTask = new FilesUtilTask();
			mTask.setListener(mpListener, mclistener, melistener);
			mTask.execute("mv", files[0].getPath(), files[1].getPath());
			break;
		}
	}
	/**
	 *  <h1>Progress Listener</h1>
	 *  <pre>
 	 *  This class setup progress listener: 
	 *  With implementation of this interface will put the progress value to code progress value.
	 *  </pre>
	 *  */
	public interface ProgressListener
	{
		void onProgressChanged(int progress);
	}

	/**
	 *  <h1>OnCompleteListener</h1>
	 *  <pre>
	 *  This class setup complete listener.
	 *  With implementation of this interface will put the statement value in case of completed operation successfully to code statement. 
	 *  </pre>
	 *  */
	public interface OnCompleteListener
	{
		void onCompleted();
	}

	/**
	 *  <h1>OnErrorListener</h1>
	 *  <pre>
	 *  This class setup error listener.
	 *  With implementation of this interface will put an Exception to code method that we used in case of fail. 
	 *  </pre>
	 *  */
	public interface OnErrorListener
	{
		void onFailed(Exception e);
	}
	
	/**
	 *  <h1>FilesUtilTask</h1>
	 *  <pre>
	 *  Class FilesUtilTask extends AsyncTask.
	 *  This class perform the following:
	 *  <ul>
	 *  <li>Call: onProgressChanged(), onCompleted() and onFailed() of the listeners</li>
	 *  <li>Override: doInBackground() and onProgressUpdate()</li> 
	 *  </ul> 
	 *  </pre>
	 *  */
	private static class FilesUtilTask extends AsyncTask<String, Integer, Boolean>
	{
		/**
		 * Set before execute and read on the worker thread.
		 */
		private ProgressListener plistener;
		private OnCompleteListener clistener;
		private OnErrorListener elistener;
		
		@Override
		protected Boolean doInBackground(String... params)
		{
			String suffix = params[0];
			File file = new File(params[1]);
			File pathTo = null;
			if (params.length >= 3)
				pathTo = new File(params[2]);
			// The name after the last '/' is reused under pathTo, so pathTo is the directory that
			// receives the item, not its new name.
			String fileName = file.getPath().substring(file.getPath().lastIndexOf("/") + 1);
			if (suffix == "mv")
			{
				// Completion and error listeners are called from the worker thread here, not the
				// main thread. Only progress goes through onProgressUpdate.
				boolean result = false;
				if (file.exists() == false || pathTo.exists() == false)
				{
					if (elistener != null)
						elistener.onFailed(new IOException("Error: source or target file not exist."));
				}
				// Files are copied byte by byte and then deleted. Directories use File.renameTo,
				// which returns false when it can't rename, for example across file systems; the
				// move is reported only once the rename has succeeded.
				if (file.isFile())
					result = moveFile(file, new File(pathTo, fileName));
				else
				{
					result = file.renameTo(new File(pathTo, fileName));
					if (result)
					{
						publishProgress(100);
						if (clistener != null)
							clistener.onCompleted();
					}
					else if (file.exists() && pathTo.exists() && elistener != null)
						elistener.onFailed(new IOException("Error: directory can't be moved."));
				}
				return result;
			}
			else if (suffix == "cp")
			{
				boolean result = false;
				if (file.isFile())
					result = copyFile(file, new File(pathTo, fileName));
				else
					result = copyFolder(file, new File(pathTo, fileName));
				// Completion is reported once, after the whole file or directory tree is copied.
				if (result && clistener != null)
					clistener.onCompleted();
				return result;
			}
			else if (suffix == "rm")
			{
				return deleteFile(file);
			}
			return false;
		}

		@Override
		protected void onProgressUpdate(Integer... values)
		{
			// Runs on the main thread, so the progress listener may update views.
			setProgress(values[0]);
			super.onProgressUpdate(values);
		}

		/**
		 * This setProgress was method created to pass the progress value to the progress listener.
		 * @param progress as an integer value of the current progress.
		 * */
		private void setProgress(int progress)
		{
			if (plistener != null)
				plistener.onProgressChanged(progress);
		}

		/**
		 * This method was created to setup the listeners.
		 * @param pListener as a proper instance of the class ProgressListener we want to setup.
		 * @param cListener as a proper instance of the class OnCompleteListener we want to setup.
		 * @param eListener as a proper instance of the class OnErrorListener we want to setup.
		 * */
		public void setListener(ProgressListener pListener, OnCompleteListener cListener, OnErrorListener eListener)
		{
			this.plistener = pListener;
			this.clistener = cListener;
			this.elistener = eListener;
		}

		/**
		 * This method was created to move a file to another destination.
		 * @param fileFrom as an instance of the file we want to move.
		 * @param pathTo as an instance of the target file.
		 * */
		private boolean moveFile(File fileFrom, File pathTo)
		{
			try (InputStream is = new FileInputStream(fileFrom); OutputStream os = new FileOutputStream(pathTo))
			{
				long totalSize = fileFrom.length();
				long availableSize = 0;
				int length = 0;
				byte[] bytesBuffer = getBytes(totalSize);
				while ((length = is.read(bytesBuffer)) != -1)
				{
					availableSize += length;
					// The multiplication is done in long before the cast, so large files don't
					// overflow: 512 of 2048 bytes gives 25. An empty file never enters the loop,
					// so a totalSize of 0 is never divided by.
					publishProgress((int) ((availableSize * 100) / totalSize));
					os.write(bytesBuffer, 0, length);
				}
				is.close();
				os.close();
				// The source is deleted only after all content is written and both streams are
				// closed. A failure before this point leaves the source in place.
				if (fileFrom.delete() == false)
					throw new IOException("Error: source file not deleted.");
				if (clistener != null)
					clistener.onCompleted();
			}
			catch (RuntimeException | IOException e)
			{
				if (elistener != null)
					elistener.onFailed(e);
				return false;
			}
			return true;
		}

		/**
		 * This method was created to copy file or directory with all files and directories into it with all subdirectories to another.
		 * @param fileFrom as an instance of the file we want to copy.
		 * @param pathTo as an instance of the target directory.
		 * */
		private boolean copyFolder(File fileFrom, File pathTo)
		{
			try
			{
				if (fileFrom.isDirectory())
				{
					// mkdir creates only the last level, so the parent of pathTo must already
					// exist.
					if (pathTo.exists() == false)
						pathTo.mkdir();
					String files[] = fileFrom.list();
					int len = fileFrom.listFiles().length;
					boolean result = pathTo.isDirectory();
					for (int i = 0; i < len; i++)
					{
						// Recurses into every child. An error in one child goes to the error
						// listener in that call and does not stop the remaining children, but
						// makes the whole copy fail.
						result = copyFolder(new File(fileFrom, files[i]), new File(pathTo, files[i])) && result; 	
					}
					return result;
				}
				else
					return copyFile(fileFrom, pathTo);
			}
			catch (Exception e)
			{
				if (elistener != null)
					elistener.onFailed(e);
				return false;
			}
		}

		/**
		 * This method was created to copy file to another destination.
		 * @param fileFrom as an instance of the file we want to copy.
		 * @param pathTo as an instance of the target file.
		 * */
		private boolean copyFile(File fileFrom, File pathTo)
		{
			try (InputStream is = new FileInputStream(fileFrom); OutputStream os = new FileOutputStream(pathTo))
			{
				long totalSize = fileFrom.length();
				long availableSize = 0;
				int length = 0;
				byte[] bytesBuffer = getBytes(totalSize);
				while ((length = is.read(bytesBuffer)) != -1)
				{
					availableSize += length;
					publishProgress((int) ((availableSize * 100) / totalSize));
					os.write(bytesBuffer, 0, length);
				}
			}
			catch (RuntimeException | IOException e)
			{
				if (elistener != null)
					elistener.onFailed(e);
				return false;
			}
			return true;
		}

		/**
		 * This method was created to delete file or directory with all files and directories into it with all subdirectories.
		 * @param file as an instance of the file we want to delete.
		 * @return boolean true if we deleted successfully and false elsewhere.
		 * */
		private boolean deleteFile(File file)
		{
			try
			{
				deleteFolders(file);
				// Progress jumps straight to 100; deletes report no intermediate steps.
				publishProgress(100);
				if (clistener != null && file.exists() == false)
					clistener.onCompleted();
				// Success means the path no longer exists afterwards, not that every delete call
				// returned true.
				return file.exists() == false;
			}
			catch (Exception e)
			{
				// File.listFiles returns null on an I/O error, and the resulting
				// NullPointerException lands here.
				if (elistener != null)
					elistener.onFailed(e);
				return false;
			}
		}

		/**
		 * This method was created to choose a buffer size according to the file size.
		 * @param fileSize as a long value that put us inside which case according size.
		 * @return byte[] myByte as default size 512 also in default case.
		 * */
		private static byte[] getBytes(long fileSize) 
		{
			// The buffer grows with file size in bands: under 1 MB keeps 512 bytes, 1–10 MB gets 1
			// KB, 10–50 MB 2 KB, 100–200 MB 3 KB, 200–500 MB 4 KB, 500 MB–1 GB 5 KB, 1–2 GB 6 KB,
			// and 1 TB and over 10 KB. A size in no band keeps 512 bytes.
			long oneKB = 1024l;
			long oneMB = oneKB * oneKB;
			long oneGB = oneMB * oneKB;
			long oneTB = oneGB * oneKB;
			byte[] myByte = new byte[512];
			int byteSize = (int) oneKB;
			if(fileSize >= oneMB && fileSize <= oneMB * 10)
				myByte = new byte[byteSize];
			else if(fileSize >= oneMB * 10 && fileSize <= oneMB * 50)
				myByte = new byte[byteSize * 2];
			else if (fileSize >= oneMB * 100 && fileSize < oneMB * 200)
				myByte = new byte[byteSize * 3];
			else if (fileSize >= oneMB * 200 && fileSize <= oneMB * 500)
				myByte = new byte[byteSize * 4];
			else if (fileSize >= (oneMB * 500) && fileSize <= oneGB)
				myByte = new byte[byteSize * 5];
			else if( fileSize >= oneGB && fileSize <= oneGB *2 )
				myByte = new byte[byteSize * 6];
			else if(fileSize >= oneTB)
				myByte = new byte[byteSize * 10];
			return myByte;
		}

		/**
		 * This method was created to delete file or directory with all files and directories into it with all subdirectories.
		 * @param file as an instance of the file we want to delete.
		 * */
		private static void deleteFolders(File file)
		{
			if(file.isFile())
			{
				file.delete();
			}
			else if(file.isDirectory() && file.listFiles().length >= 1)
			{
				try
				{
					File[] files = file.listFiles();
					int length = files.length;
					for (int i = 0; i < length; i++)
					{
						if(files[i].isFile())
						{
							deleteFolders(files[i]);
						}
						if (files[i].isDirectory() )
						{
							if(files[i].listFiles().length >= 1)
								deleteFolders(files[i]);
							else
								deletes(files[i]);
						}
					}
				}
				finally
				{
					// A directory can only be deleted once it is empty, so children go first. The
					// second pass goes one level deep only, so a child that can't be removed
					// leaves the directory in place instead of recursing without end.
					file.delete();
					deletes(file);
				}    		 
			}  
			else if(file.isDirectory())
				deletes(file);
		}

		/**
		 * This method was created to delete directory.
		 * @param file as an instance of the file we want to delete.
		 * */
		private static void deletes(File file)
		{
			// A path that doesn't exist is ignored.
			if(file.exists())
			{
				if (file.isDirectory() && file.listFiles().length == 0)
					file.delete();
				else if (file.isFile() )
					file.delete();
				else if (file.isDirectory() && file.listFiles().length >= 1)
				{
					File[] files = file.listFiles();
					if (files.length >= 1)
					{
						for (int i = 0; i < files.length; i++)
						{
							// These children are deleted one level deep only, and File.delete
							// fails on a non-empty subdirectory.
							files[i].delete();
						}
						file.delete();
					}
				}
			}
		}
	}
}
