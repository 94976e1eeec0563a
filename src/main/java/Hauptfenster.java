/*
 * Builds the program's single window and wires its parts together: the source TextArea, the Bild
 * canvas that runs that text, the Objektkarte that writes into it, and a band of three Karten, one
 * per figure kind. Frame's BorderLayout places them, and main only has to show the window.
 */
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Das Hauptfenster: oben das Kartenband, in der Mitte das Zeichenfeld, links der Quelltext und
 * rechts die Objektkarte.
 */
@SuppressWarnings("serial")
public class Hauptfenster extends Frame {
	/**
	 * Initializer order matters: bild needs text, objektkarte needs bild and text, and each Karte
	 * needs objektkarte, so every field uses only fields declared above it.
	 */
	TextArea text = new TextArea(20, 40);
	Bild bild = new Bild(text);
	Objektkarte objektkarte = new Objektkarte(bild, text);
	Karte[] karten = {new Karte(new Kreis(), objektkarte), new Karte(new Rechteck(), objektkarte), new Karte(new Linie(), objektkarte)};

	public Hauptfenster() {
		super("Figuren");
		Panel band = new Panel();
		for (Karte k : karten) band.add(k);
		add("North", band);
		add("Center", bild);
		add("West", text);
		add("East", objektkarte);
		text.setFont(new Font("Monospaced", Font.PLAIN, 12));
		// Mouse presses and releases on the canvas reach the Objektkarte, which is how dragging in
		// the picture fills its fields.
		bild.addMouseListener(objektkarte);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent ev) {System.exit(0);}
		});
		setSize(1100, 650);
	}

	public static void main(String[] args) {
		new Hauptfenster().setVisible(true);
	}
}
