package com.raldaro.claims.nio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

public class ReadFileUtil {
	public static String readFileToString(String fileName) throws FileNotFoundException, IOException {
		return readFileToString(new File(fileName));
	}

	public static String readFileToString(File f) throws FileNotFoundException, IOException {
		StringBuffer sb = new StringBuffer();
		// A fresh decoder reports malformed input, so invalid UTF-8 throws
		// CharacterCodingException instead of being replaced.
		Charset charset = Charset.forName("utf-8");
		CharsetDecoder decoder = charset.newDecoder();

		try (ReadableByteChannel rbc = new FileInputStream(f).getChannel()) {
			ByteBuffer buffer = ByteBuffer.allocate(1024);
			CharBuffer chars = CharBuffer.allocate(1024);
			int bytes = 0;
			// The loop ends after read returns -1, and that last pass decodes what is left as the end.
			while (bytes >= 0) {
				bytes = rbc.read(buffer);
				buffer.flip();

				CoderResult result = decoder.decode(buffer, chars, bytes < 0);
				if (result.isError()) {
					result.throwException();
				}
				// Append only the decoded characters, not the whole backing array.
				sb.append(chars.flip());
				chars.clear();
				// Bytes of a character cut off at the end of the buffer are kept for the next pass.
				buffer.compact();
			}
		}

		return sb.toString();
	}
}
