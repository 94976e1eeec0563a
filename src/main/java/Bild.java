import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.TextArea;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Das Zeichenfeld. Es führt die Anweisungen des Quelltextes aus und zeichnet die Figuren, die
 * dabei entstehen.
 */
@SuppressWarnings("serial")
public class Bild extends Canvas {
	private static final String[] FARBEN = {"schwarz", "rot", "grün", "blau", "gelb", "weiß"};
	private static final Color[] FARBWERTE = {Color.black, Color.red, Color.green, Color.blue, Color.yellow, Color.white};
	// name=new Klasse();   name.feld = wert;   name.methode(zahl, zahl);   (?U) lets \w match umlauts such as in höhe
	private static final Pattern NEU = Pattern.compile("(?U)(\\w+)\\s*=\\s*new\\s+(\\w+)\\s*\\(\\s*\\)\\s*;");
	private static final Pattern ZUWEISUNG = Pattern.compile("(?U)(\\w+)\\s*\\.\\s*(\\w+)\\s*=\\s*(.*?)\\s*;");
	private static final Pattern AUFRUF = Pattern.compile("(?U)(\\w+)\\s*\\.\\s*(\\w+)\\s*\\((.*)\\)\\s*;");
	private TextArea text;
	ArrayList<Figur> figuren = new ArrayList<Figur>();
	private HashMap<String, Figur> objekte = new HashMap<String, Figur>();

	public Bild(TextArea text) {
		this.text = text;
		setBackground(Color.white);
	}

	public String[] getFarben() {
		return FARBEN;
	}

	public void setFadenkreuz(boolean an) {
		setCursor(Cursor.getPredefinedCursor(an ? Cursor.CROSSHAIR_CURSOR : Cursor.DEFAULT_CURSOR));
	}

	/** Vergisst alle Figuren, führt den ganzen Quelltext aus und zeichnet. */
	public void neuzeichnen() {
		figuren.clear();
		objekte.clear();
		ausfuehren(text.getText(), 0);
		repaint();
	}

	/** Führt nur den markierten Text aus; die Figuren, die schon da sind, bleiben. */
	public void zeichneAusschnitt() {
		ausfuehren(text.getSelectedText(), text.getSelectionStart());
		repaint();
	}

	/**
	 * Führt die Anweisungen eines Textes aus, der im Quelltext bei anfang beginnt. Bei einer
	 * Anweisung, die nicht ausgeführt werden kann, endet der Lauf und sie wird markiert.
	 */
	private void ausfuehren(String quelltext, int anfang) {
		int i = 0;
		while (i < quelltext.length()) {
			// Text after the last semicolon still counts as one statement: indexOf gives -1, so
			// ende becomes 0 and is moved to the end.
			int ende = quelltext.indexOf(';', i) + 1;
			if (ende == 0) ende = quelltext.length();
			String anweisung = quelltext.substring(i, ende).strip();
			try {
				ausfuehren(anweisung);
			} catch (Exception e) {
				// Searching from i finds this statement, not an earlier identical one; anfang
				// turns a position in the selection into one in the whole text.
				int start = anfang + quelltext.indexOf(anweisung, i);
				text.select(start, start + anweisung.length());
				// Later statements are not run, but figures created before the failing one stay in
				// the list.
				return;
			}
			i = ende;
		}
	}

	private void ausfuehren(String anweisung) throws Exception {
		if (anweisung.isEmpty()) return;
		Matcher m = NEU.matcher(anweisung);
		if (m.matches()) {
			// asSubclass makes a class that is no Figur, such as String, fail just like an unknown
			// one.
			Figur f = Class.forName(m.group(2)).asSubclass(Figur.class).getConstructor().newInstance();
			objekte.put(m.group(1), f);
			figuren.add(f);
			return;
		}
		m = ZUWEISUNG.matcher(anweisung);
		if (m.matches()) {
			Figur f = objekt(m.group(1));
			Field feld = f.getClass().getField(m.group(2));
			String wert = m.group(3);
			// A color is looked up by its name in FARBEN; an unknown name gives index -1 and
			// throws, so the statement is marked. Every other field takes an int.
			feld.set(f, feld.getType() == Color.class ? FARBWERTE[Arrays.asList(FARBEN).indexOf(wert)] : Integer.valueOf(wert));
			return;
		}
		m = AUFRUF.matcher(anweisung);
		if (!m.matches()) throw new IllegalArgumentException(anweisung);
		Figur f = objekt(m.group(1));
		// Empty parentheses mean no arguments. Every argument is matched to an int parameter.
		String[] zahlen = m.group(3).isBlank() ? new String[0] : m.group(3).split(",");
		Class<?>[] typen = new Class<?>[zahlen.length];
		Object[] werte = new Object[zahlen.length];
		for (int j = 0; j < zahlen.length; j++) {
			typen[j] = int.class;
			werte[j] = Integer.valueOf(zahlen[j].strip());
		}
		f.getClass().getMethod(m.group(2), typen).invoke(f, werte);
	}

	private Figur objekt(String name) {
		Figur f = objekte.get(name);
		if (f == null) throw new IllegalArgumentException("unbekanntes Objekt " + name);
		return f;
	}

	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		for (Figur f : figuren) {
			g2.setColor(f.farbe);
			// Each figure is outlined with its line width and then filled.
			g2.setStroke(new BasicStroke(f.linienbreite));
			g2.draw(f.getShape());
			g2.fill(f.getShape());
		}
	}
}
