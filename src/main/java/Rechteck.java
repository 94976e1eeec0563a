/*
 * Models an axis-aligned rectangle by its top-left corner, width and height, registers those as
 * form arguments with defaults and mouse keys, and supplies its shape, centre, bounds and two ways
 * of moving.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public class Rechteck extends Figur {
	public int breite;
	public int höhe;
	public int oben;
	public int links;
	private int x, y;
	private boolean neu = true;

	/**
	 * Konstruktor für ein Rechteck mit Elementen für die Objektkarte
	 */
	public Rechteck() {
		links = 10;
		oben = 10;
		höhe = 50;
		breite = 50;
		farbe = Color.black;

		addArg(new Argument("links",        "10",  "Abstand vom linken Rand",    "xmin"));
		addArg(new Argument("oben",         "10",  "Abstand vom oberen Rand",    "ymin"));
		// Width and height take the absolute drag distances, so a drag in any direction gives a
		// positive size, while the corner takes the smaller coordinates.
		addArg(new Argument("breite",       "50",  "Breite des Rechtecks",       "adx"));
		addArg(new Argument("h\u00f6he",    "50",  "H\u00f6he des Rechtecks",    "ady"));
	}

	public Shape getShape() {
		return new Rectangle2D.Double(links, oben, breite, höhe);
	}


	public Dimension getMittelpunkt() {
		// The centre uses integer halves, so a width of 51 puts it 25 pixels right of links.
		return new Dimension(links+breite/2, oben+höhe/2);
	}


	public void verschiebe(int dx, int dy) {
		if (neu) {x = faktor*links; y = faktor*oben; neu=false;}
		x = x + faktor * dx;
		y = y + faktor * dy;
		links = links + dx;
		oben = oben + dy;
	}

	/**
	 * Fine move in units of 1/faktor; the scaled x and y are seeded from links and oben on the
	 * first move only, and the public corner follows by integer division of the scaled sums.
	 */
	public void verschiebe1(int dx, int dy) {
		if (neu) {x = faktor*links; y = faktor*oben; neu=false;}
		x = x + dx;
		y = y + dy;
		links = x/faktor;
		oben = y/faktor;
	}

	public void setGrenzen() {
		xmin = links;                xmax = links + breite;
		ymin = oben;                 ymax = oben + höhe;
	}

}
