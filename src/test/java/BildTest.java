/*
 * Checks how Bild runs source text. Field assignments work with umlaut names and colour words,
 * method calls take int arguments, and a run stops at the first bad statement and selects it.
 * Painting fills each figure in its colour.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.TextArea;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Die Regeln, nach denen das Zeichenfeld den Quelltext ausführt und zeichnet. */
class BildTest {
	TextArea text = new TextArea();
	Bild bild = new Bild(text);

	/**
	 * Runs the whole text through neuzeichnen and returns the last figure created, which is the
	 * one the script built last.
	 */
	Figur neu(String quelltext) {
		text.setText(quelltext);
		bild.neuzeichnen();
		return bild.figuren.get(bild.figuren.size() - 1);
	}

	@Test
	void setztZahlenUndFarbenAuchInFeldernMitUmlaut() {
		// CRLF line ends, spaces around the dot and a space before the semicolon must all be
		// tolerated by the patterns' \s* and by the strip after splitting at ';'.
		Rechteck r = (Rechteck) neu("r=new Rechteck();\r\nr.h\u00f6he = 20;\r\n r . farbe=gr\u00fcn ;");
		assertEquals(20, r.h\u00f6he);
		assertEquals(Color.green, r.farbe);
	}

	@Test
	void fuehrtMethodenaufrufeAus() {
		Kreis k = (Kreis) neu("k=new Kreis();\r\nk.verschiebe(40, 0);\r\nk.setGrenzen();");
		assertEquals(70, k.links);
		assertEquals(170, k.xmax);
	}

	@Test
	void fehlerhafteAnweisungBeendetDenLaufUndWirdMarkiert() {
		// Each faulty statement sits between a valid creation and a later assignment, so a stopped
		// run leaves k.oben at its default 30 and only one figure in the list.
		for (String fehler : new String[] {"x=new Unbekannt();", "x=new String();", "y.links = 5;",
				"k.gibtsNicht = 5;", "k.links = zehn;", "k.farbe = lila;",
				"k.drehe(5);", "k.verschiebe(1, x);"}) {
			Kreis k = (Kreis) neu("k=new Kreis();\r\n" + fehler + "\r\nk.oben = 7;");
			assertEquals(fehler, text.getSelectedText());
			assertEquals(30, k.oben);
			assertEquals(1, bild.figuren.size());
		}
	}

	@Test
	void zeichnetJedeFigurGefuelltInIhrerFarbe() {
		neu("k=new Kreis(); k.farbe = rot; l=new Linie(); l.links1 = 0; l.oben1 = 200; l.oben2 = 200;");
		BufferedImage b = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		bild.paint(b.getGraphics());
		assertEquals(Color.red.getRGB(), b.getRGB(80, 80));
		assertEquals(Color.black.getRGB(), b.getRGB(50, 201));
		// paint draws no background, so a pixel outside every figure keeps the new image's initial
		// black.
		assertEquals(Color.black.getRGB(), b.getRGB(20, 20));
	}
}
