package com.raldaro.claims.cc.util;

import com.raldaro.claims.logging.ILoggable;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggableBase;

import java.util.HashSet;

/**
 * Heuristics over the space-separated tokens of a full name. Each token is uppercased and compared
 * whole, punctuation included, so "Co," does not match "CO".
 */
public class FullNameUtils
{
    public static final ILoggable LOGGABLE = new LoggableBase();

    /**
     * Determines whether the 'fullName' provided is a company.
     *
     * If any tokens in the fullName match the 'Company Words' then it's a company
     *
     * @param fullName
     * @return boolean whether the name is a company
     */
    public static boolean isCompany(String fullName)
    {
        // all tokens in the name that match anything in this set will
        // cause the isCompany variable to be set to true.
        HashSet companyWordsSet = new HashSet();
        // Rebuilt on every call. One matching token is enough to make the name a company, e.g.
        // "Smith & Sons" through "&". A null fullName throws NullPointerException at the split.
        companyWordsSet.add("CO");
        companyWordsSet.add("CO.");
        companyWordsSet.add("CORP");
        companyWordsSet.add("CORP.");
        companyWordsSet.add("CORPORATION");
        companyWordsSet.add("LLC");
        companyWordsSet.add("LLC.");
        companyWordsSet.add("&");
        companyWordsSet.add("COMPANY");
        companyWordsSet.add("INC");
        companyWordsSet.add("INC.");
        companyWordsSet.add("INCORPORATED");
        companyWordsSet.add("UNLIMITED");
        companyWordsSet.add("UNLMTD");
        companyWordsSet.add("UNLMTD.");
        companyWordsSet.add("UNLTD");
        companyWordsSet.add("UNLTD.");
        companyWordsSet.add("LIMITED");
        companyWordsSet.add("LTD");
        companyWordsSet.add("LTD.");
        companyWordsSet.add("LC");
        companyWordsSet.add("LC.");
        companyWordsSet.add("L.C.");
        companyWordsSet.add("LLP");
        companyWordsSet.add("LLP.");
        companyWordsSet.add("LP");
        companyWordsSet.add("LP.");
        companyWordsSet.add("L.P.");
        companyWordsSet.add("PLLC");
        companyWordsSet.add("PLLC.");
        companyWordsSet.add("PC");
        companyWordsSet.add("PC.");
        companyWordsSet.add("P.C.");
        companyWordsSet.add("SMS");
        companyWordsSet.add("SERVICES");
        companyWordsSet.add("SERVICE");

        // get all of the tokens from the fullname
        String fullNameTokens[] = fullName.split(" ");

        // loop through the tokens and see if any of them match an item in the isCompanySet
        for (int i = 0; i < fullNameTokens.length; i++)
        {
            // see if this name contains any of the entries in companyWordsSet
            if (companyWordsSet.contains(fullNameTokens[i].toUpperCase()))
                return true; // if so, this is definitely a company
        }
        // Also returned for an empty name, whose only token is empty.
        return false;
    }

    /**
     * Splits fullName into 5 parts: prefix, first, middle, last, suffix.
     *
     * NOTE: All comparisons are done case insensitively; the original name is preserved.
     *
     * @param fullName
     * @return  A populated Name object
     */
    public static PersonName nameSplit(String fullName)
    {
        // set of words that we consider to be Name prefixes
        HashSet prefixes = new HashSet();
        prefixes.add("DR");
        prefixes.add("DR.");
        prefixes.add("DOCTOR");
        prefixes.add("REV");
        prefixes.add("REV.");
        prefixes.add("SIR");
        prefixes.add("BROTHER");
        prefixes.add("SISTER");
        prefixes.add("HON");
        prefixes.add("HON.");
        prefixes.add("PASTOR");
        prefixes.add("GEN");
        prefixes.add("GEN.");
        prefixes.add("PROF");
        prefixes.add("PROF.");
        prefixes.add("MR");
        prefixes.add("MR.");
        prefixes.add("MRS");
        prefixes.add("MRS.");
        prefixes.add("WIFE");
        prefixes.add("MS");
        prefixes.add("MS.");
        prefixes.add("MISS");
        prefixes.add("MISS.");
        prefixes.add("ATTY");
        prefixes.add("ATTY.");
        prefixes.add("EIP");
        prefixes.add("EIP.");
        prefixes.add("THE");
        prefixes.add("OF");
        // Kept with its comma because tokens are matched together with their punctuation.
        prefixes.add("WIFE,");

        // set of words that we consider to be name suffixes
        HashSet suffixes = new HashSet();
        suffixes.add("JR");
        suffixes.add("JR.");
        suffixes.add("SR");
        suffixes.add("SR.");
        suffixes.add("II");
        suffixes.add("III");
        suffixes.add("IV");
        suffixes.add("MD");
        suffixes.add("M.D.");
        suffixes.add("MD.");
        suffixes.add("DDS");
        suffixes.add("D.D.S.");
        suffixes.add("DDS.");
        suffixes.add("PHD");
        suffixes.add("P.H.D.");
        suffixes.add("PHD.");
        suffixes.add("OPS");
        suffixes.add("O.P.S.");
        suffixes.add("OPS.");
        suffixes.add("ESQ");
        suffixes.add("ESQ.");
        suffixes.add("ESQUIRE");

        // some last names may have the same lastname prefix; we will combine these last
        // names by joining the prefix with other words.
        HashSet lastNamePrefixes = new HashSet();
        // A prefix is joined without a space to the token after it, so "De La" gives "DeLa".
        lastNamePrefixes.add("MAC");
        lastNamePrefixes.add("MC");
        lastNamePrefixes.add("DI");
        lastNamePrefixes.add("DE");
        lastNamePrefixes.add("DU");
        lastNamePrefixes.add("ST");
        lastNamePrefixes.add("ST.");
        lastNamePrefixes.add("SAINT");
        lastNamePrefixes.add("SAN");
        lastNamePrefixes.add("LE");
        lastNamePrefixes.add("LA");
        lastNamePrefixes.add("DA");
        lastNamePrefixes.add("DOS");
        // A repeat; the set keeps only one entry.
        lastNamePrefixes.add("DE");
        lastNamePrefixes.add("DES");
        lastNamePrefixes.add("DER");
        lastNamePrefixes.add("EL");
        lastNamePrefixes.add("VON");

        // Fields left null mean that part was not found, so callers must allow null parts.
        PersonName name = new PersonName();
        // Every call logs the full name at info level.
        log("fullname log: " + fullName, LOGGABLE.getLogger());

        // break fullname into Name objects
        String fullNameParts[] = fullName.split(" ");

        // sometimes, the last name can start the name
        // if there are more than one name part and the first part ends with a comma, handle this case differently
        if (fullNameParts.length > 0 && fullNameParts[0].endsWith(","))
        {
            // last name ends with a comma, strip the comma off the end
            name.setLastName(fullNameParts[0].substring(0,fullNameParts[0].indexOf(",")));
            //Set the our first entry in fullNameParts to null since it is the last name and remaining parts are first/middle names
            fullNameParts[0] = null;
            // collapse the parts so we prepare for the rest of the parsing; we just shift everything up one
            // this may seem innefficient, but we only do it if we encounter a lastnamle that starts a name,
            // which should be an uncommon.  It is ok to be less efficient in this case.
            for (int i = 0; i < fullNameParts.length; i++)
            {
                // Shifts every part up one place. Example: "Smith, John A" gives the last name
                // "Smith" and the parts John, A, null.
                if (i < fullNameParts.length-1)
                    fullNameParts[i] = fullNameParts[i+1];
            }
            // the last entry is now a duplicate of the one before it; clear it
            if (fullNameParts.length > 1)
                fullNameParts[fullNameParts.length-1] = null;
        }

        // in cases where the lastnamepart must be combined with other parts,
        // we record this fact so we can handle the case where someone's name is just
        // a "lastnamepart".
        boolean nameConcatenatedWithLastNamePart = false;

        // now go through the parts and set the parts of the name
        for (int i = 0; i < fullNameParts.length; i++)
        {
            // don't process "null" parts; we set these to null when we find that they are part of a lastname
            if (fullNameParts[i] == null) continue;

            // see if we have a prefix
            if (prefixes.contains(fullNameParts[i].toUpperCase()))
            {
                // combine the new prefix with the old prefix(es)
                if (name.getPrefix() == null)
                {
                    name.setPrefix(fullNameParts[i]);
                }
                else
                {
                    // Prefixes are matched anywhere in the name and joined with a space, e.g. "The
                    // Rev".
                    name.setPrefix(name.getPrefix() + " " +fullNameParts[i]);
                }
                continue;
            }

            // see if we have a suffix
            if (suffixes.contains(fullNameParts[i].toUpperCase()))
            {
                // combine the new suffix with the old suffix(es)
                if (name.getSuffix() == null)
                {
                    name.setSuffix(fullNameParts[i]);
                }
                else
                {
                    // Suffixes work the same way, e.g. "Jr MD".
                    name.setSuffix(name.getSuffix() +  " " + fullNameParts[i]);
                }
                continue;
            }

            // see if the name piece is part of a lastname...
            if (lastNamePrefixes.contains(fullNameParts[i].toUpperCase()) && (i+1) < fullNameParts.length && fullNameParts[i+1] != null)
            {
                // this name part contains a lastname prefix and there is another lastname part, combine this part with the next name part
                name.setLastName(fullNameParts[i] + fullNameParts[i+1]);
                // Clear out the next part by setting it to null
                fullNameParts[i+1] = null;
                // record that the lastname was built from a lastname prefix
                nameConcatenatedWithLastNamePart = true;
                // The next part is consumed, and any last name set earlier is replaced. For "John
                // De La Cruz" the last name becomes "DeLa", and "Cruz" is later appended to give
                // "DeLa Cruz". A prefix that is the final token has nothing to join and is handled
                // as an ordinary part.
                continue;
            }

            // if we haven't set the firstname, set it
            if (name.getFirstName() == null)
            {
                // The first ordinary part becomes the first name and the second the middle name.
                // Every later part is appended to the last name: "John Paul Smith Jones" gives the
                // last name "Smith Jones".
                name.setFirstName(fullNameParts[i]);
            }
            // if the middle name is already set, or a lastname was built from a prefix, this part belongs to the lastname
            else if (name.getMiddleName() != null || (name.getMiddleName() == null && nameConcatenatedWithLastNamePart))
            {
                // any further parts are appended to the lastname
                if (name.getLastName() == null)
                    name.setLastName(fullNameParts[i]);
                else
                    name.setLastName(name.getLastName() + " " + fullNameParts[i]);
            }
            else
            {
                // we have the firstname, but no middlename, so set the middlename
                name.setMiddleName(fullNameParts[i]);
            }
        }

        // in the case where we have only one name, we have a problem; for example "Smith" would have a firstname of "Smith"
        // we do not want to assume that this is a lastname (Smith, John) or firstname (Smith, ,)
        //
        // so: if we have determined that the name consists only of a lastname, we do that; if we have determined that the
        //     name consists of only a firstname, we do that.  If we have middle and first, the lastname would be in the
        // middle, and the firstname remains the firstname.

        // see if we have a lastname and if we don't, adjust first name/middle name accordingly.
        if (name.getLastName() == null)
        {
            // shift middlename to lastname if needed
            if (name.getMiddleName() != null)
            {
                // Two ordinary parts: "John Smith" first fills first and middle name, then ends as
                // first name John and last name Smith.
                name.setLastName(name.getMiddleName());
                name.setMiddleName(null);
            }
            // shift firstname to lastname if needed
            else if (name.getFirstName() != null)
            {
                // A single part becomes the last name: "Smith" leaves the first name null.
                name.setLastName(name.getFirstName());
                name.setFirstName(null);
            }
        }
        return name;
    }

    public static void log(String message, ILogger logger)
    {
        log(message, logger, null);
    }

    public static void log(String message, ILogger logger, Throwable t)
    {
        // logger must not be null.
        logger.info(message, t);
    }
}
