/*
 * Checks the stat package: seeded generators, pmf-to-cdf conversion, unique random strings, the
 * factory's seed table, dictionary reading, and Statistics in both sample form and count form.
 */
package edu.renvonia.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StatTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theSameSeedGivesTheSameSequenceInRange() {
        RandomGenerator a = new RandomGenerator(42);
        RandomGenerator b = new RandomGenerator(42);
        // Double and long draws are interleaved, so both streams must stay in step, and both
        // bounds are inclusive.
        for (int i = 0; i < 100; i++) {
            double u = a.uniform(2.0, 5.0);
            assertEquals(u, b.uniform(2.0, 5.0), 0.0);
            assertTrue(u >= 2.0 && u <= 5.0);
            long k = a.uniform(1L, 6L);
            assertEquals(k, b.uniform(1L, 6L));
            assertTrue(k >= 1 && k <= 6);
        }
        // After resetSeed, the next draw must equal the first draw of a fresh generator with seed
        // 42.
        a.resetSeed();
        assertEquals(new RandomGenerator(42).uniform(2.0, 5.0), a.uniform(2.0, 5.0), 0.0);
    }

    @Test
    public void pmfToCdfRejectsAPmfThatDoesNotSumToOne() throws Exception {
        // The cdf is the running sum 0.2, 0.7, 1.0, while the second pmf sums to 0.9, which is
        // outside the 1e-3 tolerance.
        assertArrayEquals(new double[] {0.2, 0.7, 1.0}, RandomGenerator.pmfToCdf(new double[] {0.2, 0.5, 0.3}, 1e-9), 1e-12);
        try {
            RandomGenerator.pmfToCdf(new double[] {0.2, 0.5, 0.2}, 1e-3);
            fail();
        } catch (RandomGeneratorException e) {
            assertTrue(e.getMessage().contains("cdfsum!=1"));
        }
    }

    @Test
    public void uniqueStringsAreUnique() throws Exception {
        RandomObjectGenerator rog = new RandomObjectGenerator();
        // Two-letter strings over a to e give 25 possibilities, so 20 unique ones can fit.
        rog.setStringParameters(2, 2, 'a', 'e');
        String[] s = rog.makeRandomUniqueStrings(20);
        assertEquals(20, new HashSet<String>(Arrays.asList(s)).size());
        for (String str : s) assertTrue(str.matches("[a-e]{2}"));
    }

    @Test
    public void generatorsMadeWithoutUniqueModeStillGiveUniqueStrings() throws Exception {
        // Even a generator built with false as its last argument must give five distinct
        // one-character strings.
        RandomStringGenerator rsg = new RandomStringGenerator(RandomStringGenerator.RANDOM, 1, 1, false);
        RandomObjectGenerator rog = new RandomObjectGenerator();
        Set<String> strings = new HashSet<String>();
        Set<String> charArrays = new HashSet<String>();
        for (int i = 0; i < 5; i++) {
            strings.add(rsg.getUniqueString(1));
            charArrays.add(new String(rog.getUniqueCharArray(1)));
        }
        assertEquals(5, strings.size());
        assertEquals(5, charArrays.size());
    }

    @Test
    public void eachGeneratorSeedIsA256TimesAnotherModM() {
        Set<Long> expected = new HashSet<Long>();
        long s = RandomGeneratorFactory.defaultSeed;
        for (int i = 0; i < 256; i++) {
            expected.add(s);
            // Each next expected seed is the previous one times a256 mod m, starting from
            // defaultSeed.
            s = s * RandomGeneratorFactory.a256 % RandomGeneratorFactory.m;
        }
        Set<Long> seeds = new HashSet<Long>();
        for (long seed : RandomGeneratorFactory.initSeed) seeds.add(seed);
        // Compared as sets, so the order of initSeed is not checked.
        assertEquals(expected, seeds);
    }

    @Test
    public void getDictionaryKeepsLetterOnlyWordsLowerCased() throws Exception {
        File words = folder.newFile();
        // "banana split" has a space and "x2" a digit, so both are dropped, while "  Cherry " is
        // trimmed and lower-cased.
        Files.writeString(words.toPath(), "Apple\nbanana split\n  Cherry \nx2\ndate\n");
        String[] dictionary = new RandomObjectGenerator().getDictionary(words.getPath());
        assertArrayEquals(new String[] {"apple", "cherry", "date"}, dictionary);
    }

    @Test
    public void statisticsGivesMeanVarianceAndConfidence() {
        Statistics s = new Statistics("times");
        assertEquals("times: no samples", s.toString());
        // The mean is 40/8=5, and the squared deviations sum to 32, divided by n-1=7.
        for (double d : new double[] {2, 4, 4, 4, 5, 5, 7, 9}) s.addData(d);
        assertEquals(5.0, s.getMean(), 1e-12);
        assertEquals(32.0 / 7, s.getVariance(), 1e-12);
        // The confidence is 1.96 times the square root of variance/n.
        assertEquals(1.96 * Math.sqrt(32.0 / 7 / 8), s.getConfidence(), 1e-12);
        assertTrue(s.toString().startsWith("times: 5.0 +- "));
    }

    @Test
    public void statisticsCountFormGivesTheShareOfAllEvents() {
        StatisticalCount all = new StatisticalCount();
        // Both share one StatisticalCount, so hits counts 1 of 4 events in all.
        Statistics hits = new Statistics("hits", all);
        Statistics misses = new Statistics("misses", all);
        hits.incrCount();
        misses.incrCount();
        misses.incrCount();
        misses.incrCount();
        assertEquals(0.25, hits.getMean(), 1e-12);
        // n·p·(1-p) with n=4 and p=0.25 is 0.75.
        assertEquals(4 * 0.25 * 0.75, hits.getVariance(), 1e-12);
        assertEquals(1.96 * Math.sqrt(0.25 * 0.75 / 4), hits.getConfidence(), 1e-12);
        // 1.96·sqrt(0.25·0.75/4) ≈ 0.4244, which shows as 0.424.
        assertTrue(hits.toString().startsWith("hits: 0.25 +- 0.424"));
        assertTrue(hits.toString().endsWith("from 1/4"));
    }
}
