/*
 * Checks that HurrDataSM, given a year and a storm name, fills hurr with that storm's fix lines in
 * order, first fix at index 0, with getDataLen equal to the array length. One instance is reused
 * for every load, so each load must replace the previous track rather than add to it, and a name
 * it cannot match must leave the loaded track as it was.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HurrDataSMTest {

	@Test
	void eachDecadeBandLoadsItsStormsFixes() {
		HurrDataSM hd = new HurrDataSM();
		String[][] firstFixes = {
			{"1957", "AUDREY", "06/24 12Z 210 0930 030 0000"},
			{"1965", "BETSY", "08/27 00Z 110 0505 025 0000"},
			{"1979", "FREDERIC", "08/29 06Z 110 0255 025 1009"},
			{"1988", "GILBERT", "09/08 18Z 120 0540 025 1008"},
			{"2005", "KATRINA", "08/23 18Z 231 0751 030 1008"},
			{"1992", "ANDREW", "08/16 18Z 108 0355 025 1010"},
		};
		for (String[] f : firstFixes) {
			hd.checkToLoad(f[0], f[1]);
			assertEquals(f[2], hd.hurr[0], f[0] + " " + f[1]);
		}
		// The track ends where the next storm's header begins.
		assertEquals(47, hd.getDataLen());
		// The length checked here is ANDREW's, the last storm loaded in the loop.
		assertEquals(47, hd.hurr.length);
		assertEquals("08/28 06Z 354 0840 020 1000", hd.hurr[46]);
	}

	@Test
	void paddedPlaceholderLoadsAndUnknownNameKeepsLastTrack() {
		HurrDataSM hd = new HurrDataSM();
		hd.checkToLoad("1953", "NOTNAMED  ");
		assertEquals("08/29 18Z 263 0809 025 1007", hd.hurr[0]);
		String[] before = hd.hurr;
		hd.checkToLoad("1953", "NOTNAMED");
		hd.checkToLoad("2005", "NOSUCHNAME");
		// assertArrayEquals compares contents, so this passes whether or not the array was
		// rebuilt.
		assertArrayEquals(before, hd.hurr);
		assertEquals(13, hd.getDataLen());
	}
}
