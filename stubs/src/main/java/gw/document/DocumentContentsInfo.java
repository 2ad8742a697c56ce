// Stands in for the host claims system's class gw.document.DocumentContentsInfo:
// what a document plug-in answers for a document; it holds what it is given.
package gw.document;

public class DocumentContentsInfo {

    /** Response type: the contents are a URL to the document. */
    public static final int URL = 1;

    private final int responseType;
    private final String responseContents;
    private final String responseMimeType;

    public DocumentContentsInfo(int responseType, String responseContents, String responseMimeType) {
        this.responseType = responseType;
        this.responseContents = responseContents;
        this.responseMimeType = responseMimeType;
    }

    public int getResponseType() {
        return responseType;
    }

    public String getResponseContents() {
        return responseContents;
    }

    public String getResponseMimeType() {
        return responseMimeType;
    }
}
