/*
 * Supplies a named string as a text/plain JavaMail data source, such as an attachment for
 * SmtpMailApi. Bytes written through getOutputStream are folded into the string the next time
 * getInputStream is called.
 */
package com.raldaro.claims.util.notification;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

public class StringDataSource implements DataSource {
	//~ Static fields/initializers /////////////////////////////////////////////

    private static final String _CONTENT_TYPE = "text/plain";

    //~ Instance fields ////////////////////////////////////////////////////////

    private String _name;
    private String _data;
    private ByteArrayOutputStream _out;

    //~ Constructors ///////////////////////////////////////////////////////////

    public StringDataSource(String name, String data) {
        _name = name;
        _data = data;
    }

    //~ Methods ////////////////////////////////////////////////////////////////

    @Override
    public String getContentType() {
        return(_CONTENT_TYPE);
    }
    
    @Override
    public InputStream getInputStream() throws IOException {

        // Null initial data throws unless bytes were written through getOutputStream.
        if (_data == null && _out == null) {
            // Fails only when no initial string was given and no output stream has been requested.
            throw new IOException("No data");
        }

        // Append anything written through the output stream to the data
        if (_out != null) {
            // Written bytes are appended once and the buffer dropped, so later writes need a new
            // getOutputStream call; e.g. data "ab" plus written "cd" reads as "abcd".
            _data = (_data == null) ? _out.toString() : _data.concat(_out.toString());
            _out = null;
        }

        // getBytes encodes with the platform default charset.
        return new ByteArrayInputStream(_data.getBytes());
    }
    
    @Override
    public String getName() {
        return(_name);
    }

    @Override
    public OutputStream getOutputStream() throws IOException {

        if (_out == null) {
            _out = new ByteArrayOutputStream();
        }

        return _out;
    }
}
