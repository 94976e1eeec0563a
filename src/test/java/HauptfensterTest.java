/*
 * Drives the real window the way a user would: clicking figure cards, dragging on the canvas,
 * sending Objektkarte commands and using the font popup. After each step it checks the source
 * text, its selection, the drawn figures and the cursor. Events run on the AWT event thread
 * through invokeAndWait, so the assertions see their finished effects. JUnit creates a fresh
 * instance for each test, so every test gets a new visible window, which is disposed afterwards.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Die Arbeitsschritte eines Benutzers, durch das Hauptfenster und seine Teile. */
class HauptfensterTest {
	Hauptfenster h = new Hauptfenster();
	Objektkarte ok = h.objektkarte;

	HauptfensterTest() {
		h.setVisible(true);
	}

	@AfterEach
	void schliessen() {
		h.dispose();
	}

	/**
	 * Builds a left-button event with click count 1 and no popup trigger, then waits until it has
	 * been dispatched.
	 */
	void maus(Component c, int id, int x, int y) throws Exception {
		EventQueue.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	void klick(int karte) throws Exception {
		maus(h.karten[karte], MouseEvent.MOUSE_CLICKED, 5, 5);
	}

	/**
	 * Sends the command string straight to actionPerformed on the event thread, without going
	 * through any button.
	 */
	void knopf(String befehl) throws Exception {
		EventQueue.invokeAndWait(() -> ok.actionPerformed(new ActionEvent(this, 0, befehl)));
	}

	List<String> felder() {
		return Arrays.stream(ok.felder).map(JTextField::getText).toList();
	}

	List<Class<?>> gezeichnet() {
		return h.bild.figuren.stream().<Class<?>>map(Object::getClass).toList();
	}

	int cursor() {
		return h.bild.getCursor().getType();
	}

	@Test
	void startZeigtDreiKartenUndLeereFelder() {
		for (Karte k : h.karten) assertTrue(k.isShowing());
		assertEquals(List.of("Kreis", "Rechteck", "Linie"), Arrays.stream(h.karten).map(Karte::getText).toList());
		assertTrue(h.bild.isShowing());
		assertEquals("", h.text.getText());
		assertFalse(ok.isVisible());
	}

	@Test
	void klickAufKreisOeffnetObjektkarte() throws Exception {
		klick(0);
		assertTrue(ok.isShowing());
		// Figur's counter is static and is shared by all tests, so the expected name reads its
		// current value instead of a fixed number.
		assertEquals("objekt" + Figur.getNummer(), ok.name.getText());
		assertEquals("schwarz", ok.cb.getItemAt(0));
		// 30, 30 and 50 are the Kreis defaults for links, oben and radius, as the block written by
		// ok shows.
		assertEquals(List.of("30", "30", "50"), felder());
		assertEquals(Cursor.CROSSHAIR_CURSOR, cursor());
	}

	@Test
	void ziehenImBildFuelltDieFelder() throws Exception {
		klick(0);
		maus(h.bild, MouseEvent.MOUSE_PRESSED, 200, 100);
		maus(h.bild, MouseEvent.MOUSE_RELEASED, 100, 40);
		// The expected 100 and 40 are both the release point and the smaller coordinate on each
		// axis, and the radius field keeps 50.
		assertEquals(List.of("100", "40", "50"), felder());
	}

	@Test
	void uebernehmenSchreibtUndMarkiertOhneZuZeichnen() throws Exception {
		klick(0);
		String n = ok.name.getText();
		knopf("ok");
		// Each argument becomes one CRLF-terminated assignment, with farbe first. ok only writes
		// and selects this block; it draws nothing.
		String block = n + "=new Kreis();\r\n" + n + ".farbe = schwarz;\r\n" + n + ".links = 30;\r\n"
				+ n + ".oben = 30;\r\n" + n + ".radius = 50;\r\n";
		assertEquals(block, h.text.getText());
		assertEquals(block, h.text.getSelectedText());
		assertEquals(List.of(), gezeichnet());
		assertFalse(ok.isVisible());
		assertEquals(Cursor.DEFAULT_CURSOR, cursor());
	}

	@Test
	void neuZeichnenFuehrtDenGanzenTextAus() throws Exception {
		klick(0);
		knopf("ok");
		klick(1);
		knopf("zeichnen");
		// The circle block written earlier is drawn too, so zeichnen runs the whole text and not
		// just the new block.
		assertEquals(List.of(Kreis.class, Rechteck.class), gezeichnet());
	}

	@Test
	void hinzufuegenZeichnetNurDenNeuenBlock() throws Exception {
		klick(0);
		knopf("ok");
		klick(1);
		knopf("ausschnitt");
		klick(2);
		knopf("ausschnitt");
		// Each ausschnitt runs only the block just written, while figures already drawn stay. The
		// circle, written with ok but never run, is therefore missing.
		assertEquals(List.of(Rechteck.class, Linie.class), gezeichnet());
	}

	@Test
	void abbrechenLaesstDenTextUnveraendert() throws Exception {
		klick(0);
		knopf("abbrechen");
		assertEquals("", h.text.getText());
		assertFalse(ok.isVisible());
		assertEquals(Cursor.DEFAULT_CURSOR, cursor());
	}

	@Test
	void leeresFeldWirdMarkiert() throws Exception {
		klick(1);
		knopf("ok");
		klick(0);
		ok.felder[2].setText("");
		knopf("zeichnen");
		// An empty radius field yields "name.radius = ;", which Integer.valueOf cannot parse. The
		// run stops there and selects it, after the rectangle and the new circle have already been
		// created.
		assertEquals(ok.name.getText() + ".radius = ;", h.text.getSelectedText());
		assertEquals(List.of(Rechteck.class, Kreis.class), gezeichnet());
	}

	@Test
	void schriftPopupAendertDieSchriftgroesseDerKarte() {
		Karte k = h.karten[0];
		// Finds the card's SchriftPopup among its mouse listeners, where Karte registers it next
		// to the click handler.
		SchriftPopup p = (SchriftPopup) Arrays.stream(k.getMouseListeners()).filter(l -> l instanceof SchriftPopup).findFirst().get();
		k.setSchriftgr\u00f6\u00dfe(20);
		p.actionPerformed(new ActionEvent(p, 0, "g"));
		// Each command starts from 20, so the results show one step up (to 23) and one step down
		// (to 18).
		assertEquals(23, k.getSchriftgr\u00f6\u00dfe());
		k.setSchriftgr\u00f6\u00dfe(20);
		p.actionPerformed(new ActionEvent(p, 0, "k"));
		assertEquals(18, k.getSchriftgr\u00f6\u00dfe());
		// Unter X11 kommt der Popup-Trigger schon beim Dr\u00fccken der Maustaste.
		boolean[] gezeigt = {false};
		// show is overridden to record the component instead of opening a menu, so only the
		// trigger check in mousePressed is exercised.
		SchriftPopup q = new SchriftPopup(k) {
			public void show(Component c, int x, int y) {gezeigt[0] = c == k;}
		};
		q.mousePressed(new MouseEvent(k, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
		assertTrue(gezeigt[0]);
	}
}
