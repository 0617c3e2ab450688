/*
 * Checked exception whose message constructor also writes that message to Debug.
 */
package edu.renvonia.util;

import edu.renvonia.debug.Debug;

/**
    Module-specific exception class.
*/
public class UtilException
extends Exception
{
    public UtilException(String msg)
    {
        super(msg);
        Debug.writeln(msg);
    }

    public UtilException()
    {
    }

}
