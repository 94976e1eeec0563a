import java.awt.Color;
import java.awt.Dimension;
import java.awt.Shape;
import java.util.ArrayList;

/**
 * Gemeinsame Oberklasse von Kreis, Rechteck und Linie. Das erste Argument ist immer die Farbe,
 * die die Objektkarte als Farbliste zeigt.
 */
public abstract class Figur {
	/**
	 * Shared by all figures; it only ever counts up.
	 */
	private static int nummer = 0;
	public Color farbe;
	public int linienbreite = 1;
	public int faktor = 1;
	public int xmin, xmax, ymin, ymax;
	ArrayList<Argument> argumente = new ArrayList<Argument>();

	public Figur() {
		// Added in the constructor before any subclass argument, so farbe always comes first.
		addArg(new Argument("farbe", "schwarz", "Farbe der Figur", ""));
	}

	public void addArg(Argument a) {
		argumente.add(a);
	}

	/** Zähler für die Vorgabenamen objekt1, objekt2, ... der Objektkarte */
	public static void incNummer() {
		nummer++;
	}

	public static int getNummer() {
		return nummer;
	}

	public abstract Shape getShape();
	public abstract Dimension getMittelpunkt();
	public abstract void verschiebe(int dx, int dy);
	public abstract void verschiebe1(int dx, int dy);
	public abstract void setGrenzen();
}
