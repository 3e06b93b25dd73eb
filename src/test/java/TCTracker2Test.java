/*
 * Drives the running applet through its own event handlers and checks the loaded track arrays, the
 * year and storm lists, the play controls and the colour and map helpers. The choose and press
 * helpers call itemStateChanged and actionPerformed directly, as an event from a real click would.
 * Timing tests sleep in multiples of timerInt, the seconds between animation frames, so that the
 * animation thread has stepped or stopped before the check.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Scrollbar;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs under a display (xvfb-run): the applet is set going by TCTracker2Launcher. */
class TCTracker2Test {
	TCTracker2 applet;

	@BeforeEach
	void launch() throws Exception {
		// Each test gets a fresh applet in its own window, so no selection carries over between
		// tests.
		applet = TCTracker2Launcher.launch();
	}

	@AfterEach
	void close() {
		applet.stop();
		((Window) applet.getParent()).dispose();
	}

	void choose(Choice c, String item) {
		// A Choice.select call made from code fires no ItemEvent, so the handler is then called by
		// hand.
		c.select(item);
		applet.itemStateChanged(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	void press(Button b) {
		// The event carries the button's action command, which changes between "Play" and "Pause"
		// as the play button toggles.
		applet.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}

	String[] stormList() {
		String[] names = new String[applet.cName.getItemCount()];
		for (int i = 0; i < names.length; i++) names[i] = applet.cName.getItem(i);
		return names;
	}

	/** Pauses and lets the animation thread finish its last sleep, so selected stays put. */
	void pause() throws InterruptedException {
		press(applet.buttonPP);
		// One frame delay plus a 200 ms margin lets a thread already asleep finish its step before
		// the test reads selected.
		Thread.sleep((long) (applet.timerInt * 1000) + 200);
	}

	@Test
	void startShowsNewestYearAndAndreaAnimating() {
		Choice years = applet.cYear;
		assertEquals("2007", years.getItem(0));
		assertEquals(applet.hd.oldestYear, years.getItem(years.getItemCount() - 1));
		// The year list counts from the oldest year to 2007 inclusive, hence newest minus oldest
		// plus one.
		assertEquals(2007 - Integer.parseInt(applet.hd.oldestYear) + 1, years.getItemCount());
		assertEquals("2007", years.getSelectedItem());
		assertArrayEquals(new HurrDataSM().getNameList("2007"), stormList());
		assertEquals("ANDREA, 2007", applet.stormName + ", " + applet.stormYear);
		// 05/06 12Z 355 0740 035 1012
		assertEquals(35.5, applet.lat[0]);
		// From the fix above, "355" is read in tenths of a degree, giving 35.5; "0740" gives 74.0,
		// kept positive; "035" gives a wind of 35.0.
		assertEquals(74.0, applet.lon[0]);
		assertEquals(35.0, applet.wind[0]);
		assertEquals(1012.0, applet.pres[0]);
		// The date field keeps day and hour split by two spaces.
		assertEquals("05/06  12Z", applet.date[0]);
		assertEquals(31, applet.dl);
		assertNotNull(applet.runner);
		assertNotNull(applet.backg);
	}

	@Test
	void choosingAYearRefillsTheStormList() {
		choose(applet.cYear, "1992");
		assertArrayEquals(new HurrDataSM().getNameList("1992"), stormList());
	}

	@Test
	void choosingAStormLoadsItsTrackAndResetsTheBigList() {
		choose(applet.cBig, "KATRINA (2005)");
		choose(applet.cYear, "1992");
		choose(applet.cName, "ANDREW");
		assertEquals(47, applet.dl);
		assertEquals(10.8, applet.lat[0]);
		assertEquals("ANDREW, 1992", applet.stormName + ", " + applet.stormYear);
		// Picking a storm by year and name sets the big-hurricane list back to its first item.
		assertEquals(0, applet.cBig.getSelectedIndex());
	}

	@Test
	void choosingABigHurricaneSelectsItsYearAndName() {
		choose(applet.cBig, "KATRINA (2005)");
		assertEquals("2005", applet.cYear.getSelectedItem());
		assertEquals("KATRINA", applet.cName.getSelectedItem());
		assertEquals(31, applet.dl);
		assertEquals(23.1, applet.lat[0]);
		double[] lat = applet.lat;
		choose(applet.cBig, "Name (Year)");
		assertEquals("2005", applet.cYear.getSelectedItem());
		assertEquals("KATRINA", applet.cName.getSelectedItem());
		// Picking the list's header item loads nothing: the same lat array stays in place.
		assertSame(lat, applet.lat);
	}

	@Test
	void bigHurricaneBefore1990SelectsItsYear() {
		choose(applet.cBig, "AUDREY (1957)");
		assertEquals("1957", applet.cYear.getSelectedItem());
		assertEquals("AUDREY, 1957", applet.stormName + ", " + applet.stormYear);
		choose(applet.cName, "BERTHA");
		assertEquals("BERTHA, 1957", applet.stormName + ", " + applet.stormYear);
		assertEquals(14, applet.dl);
		// BERTHA's 1957 track has 14 fixes, starting at 27.0 degrees.
		assertEquals(27.0, applet.lat[0]);
	}

	@Test
	void buttonsStepThroughTheTrack() throws InterruptedException {
		pause();
		assertEquals(">", applet.buttonPP.getLabel());
		assertEquals("Play", applet.buttonPP.getActionCommand());
		press(applet.buttonBegin);
		assertEquals(0, applet.selected);
		press(applet.buttonBack);
		// Back at the first fix stays at 0.
		assertEquals(0, applet.selected);
		press(applet.buttonForward);
		press(applet.buttonForward);
		assertEquals(2, applet.selected);
		press(applet.buttonBack);
		assertEquals(1, applet.selected);
		for (int i = 0; i < applet.dl; i++) press(applet.buttonForward);
		// Stepping forward dl times from fix 1 stops at the last fix, dl - 1.
		assertEquals(applet.dl - 1, applet.selected);
		press(applet.buttonPP);
		assertEquals("| |", applet.buttonPP.getLabel());
		assertEquals("Pause", applet.buttonPP.getActionCommand());
		Thread.sleep((long) (applet.timerInt * 1000) * 3);
		// After three frame delays of play, the selection has moved off the last fix.
		assertNotEquals(applet.dl - 1, applet.selected);
		// Play pressed while the paused thread still sleeps
		press(applet.buttonPP);
		press(applet.buttonPP);
		Thread.sleep((long) (applet.timerInt * 1000) * 2);
		int at = applet.selected;
		Thread.sleep((long) (applet.timerInt * 1000) * 2);
		assertNotEquals(at, applet.selected);
	}

	@Test
	void speedSliderSetsTheFrameDelay() {
		Scrollbar speed = null;
		// The loop keeps the last Scrollbar among the applet's components.
		for (Component c : applet.getComponents()) if (c instanceof Scrollbar) speed = (Scrollbar) c;
		speed.setValue(6);
		applet.adjustmentValueChanged(new AdjustmentEvent(speed, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, speed.getValue()));
		// Slider value 6 gives a delay of 0.5 s, and 11 gives 0.01 s.
		assertEquals(0.5, applet.timerInt, 1e-9);
		speed.setValue(11);
		applet.adjustmentValueChanged(new AdjustmentEvent(speed, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, speed.getValue()));
		assertEquals(0.01, applet.timerInt);
	}

	@Test
	void clickOnTheMapPausesAtTheNearestFix() throws InterruptedException {
		Point fix = applet.convert(applet.lat[20], -applet.lon[20]);
		// The click lands 12 pixels right of and 9 pixels below the converted point, and it must
		// still resolve to fix 20.
		applet.mouseClicked(new MouseEvent(applet.swatch, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, fix.x + 12, fix.y + 9, 1, false));
		Thread.sleep((long) (applet.timerInt * 1000) + 200);
		assertEquals(20, applet.selected);
		assertEquals("Play", applet.buttonPP.getActionCommand());
	}

	@Test
	void windColourBandsAndMapping() {
		// Each pair of values straddles the edge between two bands: 33 is still yellow, while 34
		// is green, and so on up to 136, which is black.
		double[] edges = {33, 34, 63, 64, 82, 83, 95, 96, 113, 114, 135, 136};
		Color[] colours = {Color.yellow, Color.green, Color.green, Color.orange, Color.orange, Color.pink, Color.pink,
			Color.magenta, Color.magenta, Color.red, Color.red, Color.black};
		for (int i = 0; i < edges.length; i++) assertEquals(colours[i], applet.getColor(edges[i]), "wind " + edges[i]);
		// West longitudes go in as negatives: 25N 80W is drawn at pixel (193, 216).
		assertEquals(new Point(193, 216), applet.convert(25.0, -80.0));
	}
}
