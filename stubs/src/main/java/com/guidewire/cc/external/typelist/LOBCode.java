// Stands in for the host claims system's typelist com.guidewire.cc.external.typelist.LOBCode:
// its codes as constants, compared with equals.
package com.guidewire.cc.external.typelist;

import com.guidewire.external.typelist.TypeKey;

/**
 * Each constant is a new LOBCode in the "LOBCode" typelist, and equality comes from TypeKey on
 * typelist name and code, so new LOBCode("aviation") equals AVIATION though it is another object;
 * the constructor accepts any code, listed here or not.
 */
public class LOBCode extends TypeKey {

    public static final LOBCode EQUINE = new LOBCode("equine");
    public static final LOBCode AGRIAUTO = new LOBCode("agriauto");
    public static final LOBCode AGRILIABILITY = new LOBCode("agriliability");
    public static final LOBCode AGRIPROPERTY = new LOBCode("agriproperty");
    public static final LOBCode AGRIXSUMBAUTO = new LOBCode("agrixsumbauto");
    public static final LOBCode AGRIXSUMBLIAB = new LOBCode("agrixsumbliab");
    public static final LOBCode AGRIEL = new LOBCode("agriel");
    public static final LOBCode AGRIWC = new LOBCode("agriwc");
    public static final LOBCode PIMINMARINE = new LOBCode("piminmarine");
    public static final LOBCode PIMINMARINEEL = new LOBCode("piminmarineel");
    public static final LOBCode PIMINMARINEWC = new LOBCode("piminmarinewc");
    public static final LOBCode FIDCRIME = new LOBCode("fidcrime");
    public static final LOBCode KIDNAPRANSOM = new LOBCode("kidnapransom");
    public static final LOBCode EXECLIABDIV = new LOBCode("execliabdiv");
    public static final LOBCode PROFLIABDIV = new LOBCode("profliabdiv");
    public static final LOBCode EXCESSLIABILITY = new LOBCode("excessliability");
    public static final LOBCode EXCESSLIABILITYAUTO = new LOBCode("excessliabilityauto");
    public static final LOBCode SPECIALTYES = new LOBCode("specialtyes");
    public static final LOBCode SPECIALTYESEL = new LOBCode("specialtyesel");
    public static final LOBCode SPECIALTYESWC = new LOBCode("specialtyeswc");
    public static final LOBCode BONDS = new LOBCode("bonds");
    public static final LOBCode COMMBONDS = new LOBCode("commbonds");
    public static final LOBCode ENVLIAB = new LOBCode("envliab");
    public static final LOBCode PERSONALLINES = new LOBCode("personallines");
    public static final LOBCode ALTMARKETSEL = new LOBCode("altmarketsel");
    public static final LOBCode ALTMARKETSWC = new LOBCode("altmarketswc");
    public static final LOBCode STRATEGICCOMPEL = new LOBCode("strategiccompel");
    public static final LOBCode STRATEGICCOMPWC = new LOBCode("strategiccompwc");
    public static final LOBCode ECUEL = new LOBCode("ecuel");
    public static final LOBCode ECUWC = new LOBCode("ecuwc");
    public static final LOBCode OMAVALON = new LOBCode("omavalon");
    public static final LOBCode OMEL = new LOBCode("omel");
    public static final LOBCode OMWC = new LOBCode("omwc");
    public static final LOBCode TRUCKINGEL = new LOBCode("truckingel");
    public static final LOBCode TRUCKINGWC = new LOBCode("truckingwc");
    public static final LOBCode AVIATION = new LOBCode("aviation");
    public static final LOBCode MERGACQU = new LOBCode("mergacqu");
    public static final LOBCode SPECIALHUMSERV = new LOBCode("specialhumserv");

    public LOBCode(String code) {
        super("LOBCode", code);
    }
}
