/*
 * Models a straight line between two points, registers both endpoints as form arguments filled
 * from the press and release points of a mouse drag, and supplies its shape, midpoint, bounds and
 * two ways of moving that shift both endpoints together.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.Line2D;

public class Linie extends Figur {
	public int links1;
	public int links2;
	public int oben1;
	public int oben2;
	private int x1, y1, x2, y2;
	private boolean neu = true;

	/**
	 * Konstruktor für eine Linie mit Elementen für die Objektkarte
	 */
	public Linie() {
		linienbreite = 3;
		links1 = 20;
		oben1 = 20;
		links2 = 100;
		oben2 = 100;
		farbe = Color.black;

		addArg(new Argument("links1",       "20", "Anfangspunkt - Abstand vom linken Rand", "x1"));
		addArg(new Argument("oben1",        "20", "Anfangspunkt - Abstand vom oberen Rand", "y1"));
		addArg(new Argument("links2",      "100", "Endpunkt - Abstand vom linken Rand",     "x2"));
		addArg(new Argument("oben2",       "100", "Endpunkt - Abstand vom oberen Rand",     "y2"));
	}

	public Shape getShape(){
		return new Line2D.Double(links1,oben1,links2,oben2);
	}


	public Dimension getMittelpunkt() {
		// Integer average of each coordinate pair, so (20,20) and (101,100) give a midpoint of
		// (60,60).
		return new Dimension((links1 + links2)/2, (oben1 + oben2)/2);
	}


	public void verschiebe(int dx, int dy) {
		// The scaled copies are seeded from the public endpoints only on the first move of either
		// kind, and whole-unit moves keep both sets in step.
		if (neu) {x1 = faktor*links1; y1 = faktor*oben1;    x2 = faktor*links2; y2 = faktor*oben2;   neu=false;}
		x1 = x1 + faktor * dx;
		y1 = y1 + faktor * dy;
		x2 = x2 + faktor * dx;
		y2 = y2 + faktor * dy;
		links1 = links1 + dx;
		oben1 = oben1 + dy;
		links2 = links2 + dx;
		oben2 = oben2 + dy;
	}

	/**
	 * Fine move: dx and dy are in units of 1/faktor, and the scaled sums carry the remainders, so
	 * repeated small moves eventually shift the public endpoints.
	 */
	public void verschiebe1(int dx, int dy) {
		if (neu) {x1 = faktor*links1; y1 = faktor*oben1;    x2 = faktor*links2; y2 = faktor*oben2;   neu=false;}
		x1 = x1 + dx;
		y1 = y1 + dy;
		x2 = x2 + dx;
		y2 = y2 + dy;
		links1 = x1 / faktor;
		oben1 = y1 / faktor;
		links2 = x2 / faktor;
		oben2 = y2 / faktor;
	}

	public void setGrenzen() {
		// The endpoints may lie in any order, so min and max give the bounds; a line from (100,20)
		// to (20,100) spans 20 to 100 on both axes.
		xmin = Math.min(links1, links2);         xmax = Math.max(links1, links2);
		ymin = Math.min(oben1, oben2);           ymax = Math.max(oben1, oben2);
	}
}
