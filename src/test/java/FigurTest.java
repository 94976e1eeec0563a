/*
 * Pins the integer arithmetic that moving and bounding the figures rely on, including accumulated
 * fractional steps and midpoints that truncate.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;

import org.junit.jupiter.api.Test;

/** Die Regeln, auf denen das Verschieben der Figuren ruht. */
class FigurTest {
	@Test
	void verschiebe1SammeltSchritteUndBleibtMitVerschiebeImTakt() {
		Kreis k = new Kreis();
		// With faktor 2, three single steps are expected to move the circle only one pixel from
		// 30, and the following verschiebe and verschiebe1 must each add exactly one more.
		k.faktor = 2;
		for (int i = 0; i < 3; i++) k.verschiebe1(1, 0);
		assertEquals(31, k.links);
		k.verschiebe(1, 0);
		assertEquals(32, k.links);
		k.verschiebe1(1, 0);
		assertEquals(33, k.links);
	}

	@Test
	void linieGrenzenUndMittelpunkt() {
		Linie l = new Linie();
		l.links1 = 100; l.links2 = -21; l.oben1 = 101; l.oben2 = 20;
		l.setGrenzen();
		assertArrayEquals(new int[] {-21, 100, 20, 101}, new int[] {l.xmin, l.xmax, l.ymin, l.ymax});
		// The expected midpoint is the truncated average: (100 + -21) / 2 = 39 and (101 + 20) / 2
		// = 60. With links1 at 0, (0 - 21) / 2 gives -10, rounding toward zero.
		assertEquals(new Dimension(39, 60), l.getMittelpunkt());
		l.links1 = 0;
		assertEquals(-10, l.getMittelpunkt().width);
	}

	@Test
	void rechteckMittelpunkt() {
		Rechteck r = new Rechteck();
		r.breite = 51;
		assertEquals(new Dimension(35, 35), r.getMittelpunkt());
	}
}
