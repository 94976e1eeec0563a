/**
 * Ein Argument einer Figur, wie es die Objektkarte zeigt: Name des Feldes, Vorgabewert,
 * Beschreibung (Tooltip) und der Mauswert (z.B. "xmin"), den es aus dem Zeichenfeld übernimmt.
 */
public class Argument {
	String name;
	String vorgabe;
	String beschreibung;
	/**
	 * Empty when the argument takes no value from the drawing field, as for farbe.
	 */
	String maus;

	public Argument(String name, String vorgabe, String beschreibung, String maus) {
		this.name = name;
		this.vorgabe = vorgabe;
		this.beschreibung = beschreibung;
		this.maus = maus;
	}
}
