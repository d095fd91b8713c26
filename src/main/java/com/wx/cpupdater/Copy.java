/*
 * Copies each map key's file to its value's path, overwriting any existing file, and retries a
 * failed copy after a pause.
 */
package com.wx.cpupdater;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

public class Copy {
	/**
	 * Ten retries give each file up to eleven attempts, with about ten seconds of waiting in all.
	 */
	private static int RETRIES = 10;
	private static long WAIT_BETWEEN_RETRIES = 1000; // ms
	
	
	public static void execute(Map<String, String> filesToCopy) throws IOException {
	
		for(Map.Entry<String, String> entry: filesToCopy.entrySet()) {
			IoRunnable r = () -> Files.copy(new File(entry.getKey()).toPath(), new File(entry.getValue()).toPath(),StandardCopyOption.REPLACE_EXISTING);
			retry(r, RETRIES);
		}
		
		
	}
	
	private static void retry(IoRunnable f, int retries) throws IOException {
		try {
		
			f.run();
			
		} catch (IOException e) {
			
			// At zero the latest exception propagates, and later map entries are not copied.
			if(retries == 0) throw e;
			
			try {
				Thread.sleep(WAIT_BETWEEN_RETRIES);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			
			retry(f, retries-1);
		}
		
		
	}
	
	/**
	 * Lets the copy lambda throw the checked IOException.
	 */
	private interface IoRunnable { void run() throws IOException; }
	
}
