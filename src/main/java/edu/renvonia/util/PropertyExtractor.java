/*
 * Loads a properties file once at construction and serves typed lookups from it. Both constructors
 * pass the file to init, which fills the property list and turns any read failure into a
 * UtilException. The typed getters then read that list, trim the text and parse it. Every failure
 * goes through error, which always throws: a missing file, a missing key or an unparsable number.
 * So a getter never returns a default for a bad key.
 */
package edu.renvonia.util;

import edu.renvonia.debug.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
    Extract property values using java.util.properties.
    Reads a given properties file. Can get primitive types
    from the resulting property list, by means of getIntProperty()
    methods, and use them as runtime code parameters.
*/
public class PropertyExtractor
{
    Properties props;


    public PropertyExtractor(String propsFileName)
    throws UtilException
    {
        init(new File(propsFileName));
    }

    public PropertyExtractor(File propsFile)
    throws UtilException
    {
        init(propsFile);
    }

    /**
     * A missing or unreadable file shows up as an IOException (FileNotFoundException included) and
     * is rethrown through error as a UtilException. The finally block closes the stream whichever
     * way loading ends.
     */
    void init(File propsFile)
    throws UtilException
    {
        props= new Properties();

        FileInputStream propsFileStream= null;
        try {
            propsFileStream= new FileInputStream(propsFile);
            props.load(propsFileStream);
        } catch (IOException ioEx) {
            error(":constr: Could not load from file" + propsFile +
                " : IOEx=" + ioEx);
        } finally {
            if (propsFileStream != null) {
                try {
                    propsFileStream.close();
                } catch (IOException closeEx) {
                    // nothing more to do if closing fails
                }
            }
        }
    }

    /**
     * Always throws, so code after a call to error runs only when no error occurred.
     */
    void error(String msg)
    throws UtilException
    {
        throw new UtilException(msg);
    }

    public int size()
    {
        if (props == null)
            return 0;
        return props.size();
    }

    public String getStringProperty(String key)
    throws UtilException
    {
        // returns string
        String strParam= props.getProperty(key);
        if (strParam == null)
            error(":getStringParameter(): no value found for '" +
                  key + "' in properties file.");
        return strParam;
    }

    public double getDoubleProperty(String key)
    throws UtilException
    {
        // returns double
        String strParam= props.getProperty(key);
        if (strParam == null)
            error(":getDoubleParameter(): no value found for '" +
                  key + "' in properties file.");
        double dparam= 0.0;
        try {
            // Surrounding blanks are trimmed first, so a value of " 2.5 " yields 2.5. The error
            // message shows the untrimmed text.
            dparam= Double.parseDouble(strParam.trim());
        } catch (NumberFormatException nfEx) {
            error(":getDoubleParameter(): invalid double value for '" +
                  key + "': '" + strParam + "'");
        }
        return dparam;
    }

    public int getIntProperty(String key)
    throws UtilException
    {
        // returns int
        String strParam= props.getProperty(key);
        if (strParam == null)
            error(":getIntParameter(): no value found for '" +
                  key + "' in properties file.");
        int iparam= 0;
        try {
            // Decimal text such as "3.0" fails Integer.parseInt and becomes a UtilException rather
            // than being truncated.
            iparam= Integer.parseInt(strParam.trim());
        } catch (NumberFormatException nfEx) {
            error(":getIntParameter(): invalid int value for '" +
                  key + "': '" + strParam + "'");
        }
        return iparam;
    }

    public boolean getBooleanProperty(String key)
    throws UtilException
    {
        // returns true only for the string "true"
        String strParam= props.getProperty(key);
        if (strParam == null)
            error(":getIntParameter(): no value found for '" +
                  key + "' in properties file.");
        // The comparison is exact after trimming: " true " gives true, while "True", "yes" or "1"
        // give false.
        strParam= strParam.trim();
        if (strParam == null) {
            return false;
        } else if (strParam.equals("true")) {
            return true;
        }
        return false;
    }

    public void printPropertiesToDebug()
    {
        // Writes one name=value line per property to Debug, in the order the property list
        // enumerates its names.
        Enumeration propEnum= props.propertyNames();
        String propName;
        String propValue;
        while (propEnum.hasMoreElements()) {
            propName= (String)propEnum.nextElement();
            propValue= props.getProperty(propName);
            Debug.println(propName + "=" + propValue);
        }
    }

}
