import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Karte einer Figurenart im Kartenband. Ein Klick öffnet die Objektkarte für diese Figur.
 */
@SuppressWarnings("serial")
public class Karte extends Label implements SchriftListener {
	Figur f;
	private Objektkarte objektkarte;

	public Karte(Figur figur, Objektkarte ok) {
		// The simple class name is the label, and Bild looks figures up by this name too.
		super(figur.getClass().getName(), Label.CENTER);
		f = figur;
		objektkarte = ok;
		setName(figur.getClass().getName());
		setFont(new Font("SansSerif", Font.BOLD, 16));
		setBackground(Color.lightGray);
		SchriftPopup popup = new SchriftPopup(this);
		add(popup);
		addMouseListener(popup);
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent ev) {
				// Only the left button opens the object card; the others are left to the font
				// popup.
				if (ev.getButton() != MouseEvent.BUTTON1) return;
				objektkarte.bild.setFadenkreuz(true);
				objektkarte.setKarte(Karte.this);
				// The object card has just appeared, so the window has to be laid out again.
				objektkarte.getParent().validate();
			}
		});
	}

	public Argument[] getArgumente() {
		// Returns a new array, so callers cannot change the figure's list through it.
		return f.argumente.toArray(new Argument[0]);
	}

	public int getSchriftgröße() {
		return getFont().getSize();
	}

	/** Setzt die Schriftgröße; das Fenster ordnet sich neu, damit der Name in die Karte passt. */
	public void setSchriftgröße(int größe) {
		setFont(getFont().deriveFont((float) größe));
		objektkarte.getParent().validate();
	}
}
