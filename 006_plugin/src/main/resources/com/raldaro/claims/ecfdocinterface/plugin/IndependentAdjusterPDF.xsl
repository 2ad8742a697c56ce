<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns an Independent Adjuster request (XML) into XSL-FO for FOP: Letter pages,
     a heading, then each element of the request as "Name: value", nested elements indented. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:param name="versionParam" select="'1.0'"/>

  <xsl:template match="/">
    <fo:root>
      <fo:layout-master-set>
        <fo:simple-page-master master-name="page" page-height="11in" page-width="8.5in" margin="0.75in">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="page">
        <fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="11pt">
          <fo:block font-size="16pt" font-weight="bold" space-after="12pt">Independent Adjuster Request</fo:block>
          <xsl:apply-templates select="*/*"/>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <!-- an element with child elements: its name as a heading, its children indented -->
  <xsl:template match="*[*]">
    <fo:block font-weight="bold" space-before="6pt"><xsl:value-of select="local-name()"/></fo:block>
    <fo:block start-indent="from-parent(start-indent) + 12pt">
      <xsl:apply-templates select="*"/>
    </fo:block>
  </xsl:template>

  <!-- a field: name and value on one line -->
  <xsl:template match="*">
    <fo:block>
      <fo:inline font-weight="bold"><xsl:value-of select="local-name()"/>: </fo:inline>
      <xsl:value-of select="normalize-space()"/>
    </fo:block>
  </xsl:template>
</xsl:stylesheet>
