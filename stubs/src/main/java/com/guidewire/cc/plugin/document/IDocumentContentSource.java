// Stands in for the host claims system's interface com.guidewire.cc.plugin.document.IDocumentContentSource:
// the document content plug-in, with the methods the project's plug-in implements.
package com.guidewire.cc.plugin.document;

import com.guidewire.cc.external.entity.Document;

import gw.document.DocumentContentsInfo;

import java.io.InputStream;

public interface IDocumentContentSource {

    boolean addDocument(InputStream documentContents, Document document);

    DocumentContentsInfo getDocumentContentsInfo(Document document, boolean includeContents);

    DocumentContentsInfo getDocumentContentsInfoForExternalUse(Document document);

    boolean isDocument(Document document);

    boolean isInboundAvailable();

    boolean isOutboundAvailable();

    boolean removeDocument(Document document);

    boolean updateDocument(Document document, InputStream documentContents);
}
