/*
 * Checks PropertyExtractor's typed reads and its errors, and that FileClassLoader loads from its
 * own folder and hands other classes on.
 */
package edu.renvonia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void propertyExtractorParsesValuesAndRefusesMissingOrBadOnes() throws Exception {
        File f = folder.newFile();
        // The spaces around "n = 42 " must be ignored, "yes" must read as false, and 4.2 must not
        // parse as an int.
        Files.writeString(f.toPath(), "n = 42 \nx=3.5\non=true\noff=yes\nbad=4.2\n");
        PropertyExtractor props = new PropertyExtractor(f);
        assertEquals(42, props.getIntProperty("n"));
        assertEquals(3.5, props.getDoubleProperty("x"), 0.0);
        assertTrue(props.getBooleanProperty("on"));
        assertFalse(props.getBooleanProperty("off"));
        String[] failing = {"missing", "bad"};
        for (String key : failing) {
            try {
                props.getIntProperty(key);
                fail(key);
            } catch (UtilException e) {
                // The error message must quote the key, both when the key is missing and when its
                // value is bad.
                assertTrue(e.getMessage().contains("'" + key + "'"));
            }
        }
        try {
            new PropertyExtractor(new File(folder.getRoot(), "none"));
            fail();
        } catch (UtilException e) {
            assertTrue(e.getMessage().contains("Could not load"));
        }
    }

    @Test
    public void fileClassLoaderLoadsFromItsFolderAndHandsOthersOn() throws Exception {
        // Reads from the compiled test classes, so the test expects to run from the project root.
        FileClassLoader loader = new FileClassLoader("target/test-classes");
        Class c = loader.loadClass("InsertionSort");
        assertSame(loader, c.getClassLoader());
        // A second load must return the same Class rather than define it again.
        assertSame(c, loader.loadClass("InsertionSort"));
        // A class outside the folder is handed to another loader, which yields the system String
        // class.
        assertSame(String.class, loader.loadClass("java.lang.String"));
    }
}
