package edu.renvonia.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;

/**
    Load classes from a local directory, falling back to the parent
    class loader if not found there. Caches previously loaded classes.

    EXAMPLE
        FileClassLoader Loader = new FileClassLoader("classes");
        Class ProxyClass = Loader.loadClass("MyProxy");
*/
public class FileClassLoader extends ClassLoader
{
    private String pathName;
    /**
     * Maps class name to a Class this loader defined itself; classes supplied by the parent are
     * never stored here.
     */
    private Hashtable cachedClasses;

    /**
        Ctor= for a local directory.
    */
    public FileClassLoader(String classPath)
    {
        pathName= "";
        pathName= classPath;
        cachedClasses= new Hashtable();
    }


    /**
        Load a class. First we look in our cacheed classes. Then in the classes
        in a local directory.
        @param className= class to load
        @param isResolve whether to perform class resolution
    */
    public synchronized Class loadClass(String className, boolean isResolve)
        throws ClassNotFoundException
    {
        // Synchronized, so the cache check, define and cache insert happen as one step for each
        // loader instance.
        Class resultClazz;

        // Check if the class was already loaded
        if ((resultClazz= (Class)cachedClasses.get(className)) != null)
            return resultClazz;

        // Load the class bytes from file
        byte[] classBytes= loadFileBytes(pathName, className);

        // If not found locally, fall back to the parent ClassLoader
        if (classBytes == null)
            return super.loadClass(className, isResolve);

        // Just get the class instance from the bytes
        resultClazz= defineClass(className, classBytes, 0, classBytes.length);
        if (resultClazz == null)
            throw new ClassFormatError();

        // Resolve if desired
        if (isResolve)
            resolveClass(resultClazz);

        // Cache the newly loaded class
        cachedClasses.put(className, resultClazz);

        return resultClazz;
    }


    /**
        Set the local classPath for this class loader.
    */
    public void setPath(String classPath)
    {
        // Affects later lookups only; classes already cached stay in use.
        pathName= classPath;
    }


    // private file operations

    /**
        Read a file into a byte array. Returns null if the file does not exist.
    */
    private byte[] loadFileBytes(String path, String className)
        throws ClassNotFoundException
    {
        byte[] byteArray= null;

        // Read the class bytes from given class filename
        File classFile= new File(path, className + ".class");
        FileInputStream fis= null;
        try {
            fis= new FileInputStream(classFile);
        } catch (FileNotFoundException fnfe) {
            // A null result tells loadClass to delegate to the parent.
            return byteArray;  // exception was handled
        }
        BufferedInputStream bis= new BufferedInputStream(fis);
  
        // Read the class file
        byteArray= new byte[(int)classFile.length()];

        try {
            bis.read(byteArray, 0, byteArray.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(className, e);
        } finally {
            try {
                bis.close();
            } catch (IOException closeEx) {
                // nothing more to do if closing fails
            }
        }

        return byteArray;
    }

}
