/*
 * Tests that Copy.execute handles source-to-target pairs in insertion order, overwrites existing
 * targets, and stops at the first copy that fails.
 */
package com.wx.cpupdater;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CopyTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	private String path(String name) {
		return tmp.getRoot() + "/" + name;
	}
	
	@Test
	public void copiesInOrderReplacingTargets() throws Exception {
		Files.write(Paths.get(path("a")), "new".getBytes());
		Files.write(Paths.get(path("b")), "old".getBytes());
		Map<String, String> files = new LinkedHashMap<>();
		files.put(path("a"), path("b"));
		// b is copied to c only after a has overwritten it, so c reads "new" only if the pairs run
		// in order.
		files.put(path("b"), path("c"));
		Copy.execute(files);
		assertEquals("new", new String(Files.readAllBytes(Paths.get(path("c")))));
	}
	
	@Test
	public void failedCopyStopsTheRest() throws Exception {
		Files.write(Paths.get(path("a")), "a".getBytes());
		Map<String, String> files = new LinkedHashMap<>();
		files.put(path("missing"), path("b"));
		files.put(path("a"), path("c"));
		try {
			Copy.execute(files);
			fail();
		} catch (NoSuchFileException e) {
			// The missing source comes first, so c must not exist if execution halted before the
			// second pair.
			assertFalse(Files.exists(Paths.get(path("c"))));
		}
	}
}
