/*
 * Models a circle by the top-left corner of its bounding square and a radius, registers those
 * values as form arguments with defaults and mouse keys, and supplies its shape, centre, bounds
 * and two ways of moving.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

public class Kreis extends Figur {
	public int radius;
	public int oben;
	public int links;
	private int x, y;
	private boolean neu = true;

	/**
	 * Konstruktor für einen Kreis mit Elementen für die Objektkarte
	 */
	public Kreis() {
		links = 30;
		oben = 30;
		radius = 50;
		farbe = Color.black;

		addArg(new Argument("links",    "30", "Abstand vom linken Rand",    "xmin"));
		addArg(new Argument("oben",     "30", "Abstand vom oberen Rand",    "ymin"));
		// The key "r" receives half the longer side of a mouse drag, so the circle's diameter
		// matches that side.
		addArg(new Argument("radius",   "50", "Radius des Kreises",         "r"   ));
	}

	public Shape getShape(){
		return new Ellipse2D.Double(links, oben,2*radius,2*radius);
	}


	public Dimension getMittelpunkt() {
		return new Dimension(links+radius, oben+radius);
	}


	public void verschiebe(int dx, int dy) {
		if (neu) {x = faktor*links; y = faktor*oben; neu = false;	}
		x = (x + faktor * dx);
		y = (y + faktor * dy);
		links = (links + dx);
		oben = (oben + dy);
	}

	/**
	 * Moves in steps of 1/faktor: x and y hold faktor-scaled coordinates, and links and oben
	 * follow by integer division; with faktor 10 and links 30, two calls with dx 5 give x 310 and
	 * links 31.
	 */
	public void verschiebe1(int dx, int dy) {
		if (neu) {x = faktor*links; y = faktor*oben; neu = false;	}
		x = (x + dx);
		y = (y + dy);
		links = (x/faktor);
		oben = (y/faktor);
	}

	public void setGrenzen() {
		xmin = links;             xmax = links + 2 * radius;
		ymin = oben;              ymax = oben + 2 * radius;
	}
}
