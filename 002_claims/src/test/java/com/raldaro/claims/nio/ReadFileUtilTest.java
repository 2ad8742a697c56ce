/*
 * Checks that ReadFileUtil decodes UTF-8 correctly when a multibyte character straddles a read
 * boundary. Malformed bytes must raise CharacterCodingException rather than be replaced.
 */
package com.raldaro.claims.nio;

import java.io.File;
import java.nio.charset.CharacterCodingException;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * Reading UTF-8 files, also where a character spans two 1024-byte reads.
 */
public class ReadFileUtilTest extends TestCase {

	public void testReadsUtf8File() throws Exception {
		File f = File.createTempFile("utf8", ".txt");
		f.deleteOnExit();
		StringBuilder text = new StringBuilder();
		// 1023 one-byte letters put the two-byte é at bytes 1023 and 1024, so it is split between
		// the first and second 1024-byte reads.
		for (int i = 0; i < 1023; i++) {
			text.append('a');
		}
		text.append("\u00e9t\u00e9 \u20ac");
		Files.write(f.toPath(), text.toString().getBytes("UTF-8"));
		assertEquals(text.toString(), ReadFileUtil.readFileToString(f.getPath()));

		// A 0xff byte never occurs in UTF-8, so decoding must fail.
		Files.write(f.toPath(), new byte[] { 'a', (byte) 0xff });
		try {
			ReadFileUtil.readFileToString(f);
			fail("invalid UTF-8 is refused");
		} catch (CharacterCodingException expected) {
		}
	}
}
