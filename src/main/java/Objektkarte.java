/*
 * Builds an input form for one figure from the argument list of a Karte, lets the user fill the
 * number fields by typing or by dragging with the mouse, and on confirmation appends matching
 * assignment statements to the source text area and selects them. setKarte must run before any
 * button is used, because it creates the name field, colour list, text fields and argument array
 * that the other methods read. The buttons then either only append the text or also ask the Bild
 * to redraw everything or just the new part, and every button hides the form again.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The mouse measurements below are fields, so the values from the last drag remain available after
 * mouseReleased returns.
 */
@SuppressWarnings("serial")
public class Objektkarte extends Panel implements ActionListener, MouseListener {
	Karte karte;
	TextArea text;
	JTextField name;
	JComboBox<String> cb;
	JTextField[] felder;
	Bild bild;
	int x1 = 0; int y1 = 0; int x2 = 0; int y2 = 0;
	int xmin = 0; int ymin = 0; int xmax = 0; int ymax = 0;
	int dx = 0; int dy = 0; int adx = 0; int ady = 0; int r = 0;
	JPanel container;
	Panel oval;
	String tooltip = "Position und Gr\u00f6\u00dfe des Objekts k\u00f6nnen mit der Maus aus dem Zeichenfeld gewonnen werden.";
	/**
	 * Holds the arguments of the current Karte; index 0 goes to the colour list and every later
	 * index i to felder[i-1].
	 */
	Argument[] argumente;


	/**
	 * Konstruktor
	 * @param bild  Referenz auf das Bild
	 * @param text  Referenz auf den Quelltext
	 */
	public Objektkarte(Bild bild, TextArea text) {
		this.bild = bild;
		this.text = text;
		setVisible(false);
		setLayout(new BorderLayout(20,20));

		JComponent c0 = new JLabel("  Objektkarte ausf\u00fcllen:", SwingConstants.LEFT); // Objektkarte ausfuellen:
		c0.setToolTipText(tooltip);
		c0.setFont(new Font("SansSerif", Font.BOLD, 12));
		add("North", c0);

		// ovaler Container mit abgerundeten Ecken
		oval = new Panel() {
			public void paint (Graphics g) {
				g.setColor(Color.lightGray);
				g.fillRoundRect(5,5,this.getSize().width-10, this.getSize().height-10,30,30);
				g.setColor(Color.black);
				g.drawRoundRect(5,5,this.getSize().width-10, this.getSize().height-10,30,30);
				super.paint(g);   // paintet die enthaltenen Komponenten
				// Component 2 is the label of the first argument added by setKarte after the name
				// field and class label. The separating line is therefore drawn above the argument
				// rows, which relies on setKarte having filled the container.
				int y = (int)(container.getComponent(2).getBounds().getY() + container.getBounds().getY() - 3);
				// y-Koordinate der 3. Komponente im Container; darueber wird eine Linie gezogen.

				g.drawLine(5,y,this.getSize().width-5,y);
			}
		};
		oval.setLayout(new BorderLayout(20,20));
		add("Center", oval);

		container = new JPanel();
		container.setBackground(Color.lightGray);
		oval.add("Center", container);


		// With the BorderLayout gaps of 20, these zero-size panels still make the gaps count,
		// keeping the container 20 pixels inside the rounded border.
		oval.add("North", new Panel() {public Dimension getPreferredSize() { return new Dimension(0,0);}});
		oval.add("South", new Panel() {public Dimension getPreferredSize() { return new Dimension(0,0);}});
		oval.add("West",  new Panel() {public Dimension getPreferredSize() { return new Dimension(0,0);}});
		oval.add("East",  new Panel() {public Dimension getPreferredSize() { return new Dimension(0,0);}});

		Container south = new Container();
		add("South", south);
		// Three rows: the confirm and cancel pair, then the redraw-all button, then the
		// add-and-draw button.
		south.setLayout(new GridLayout(3,1));

		Container suedlich = new Container();
		south.add(suedlich);
		suedlich.setLayout(new GridLayout(1,2));

		JButton ok = new JButton("\u00fcbernehmen");         ok.setActionCommand("ok");           ok.addActionListener(this);
		suedlich.add(ok);
		JButton abbrechen = new JButton("abbrechen");        abbrechen.setActionCommand("abbrechen");   abbrechen.addActionListener(this);
		suedlich.add(abbrechen);

		JButton zeichnen = new JButton("\u00fcbernehmen und ganzes Bild neu zeichnen");   zeichnen.setActionCommand("zeichnen");    zeichnen.addActionListener(this);
		south.add(zeichnen);

		JButton ausschnitt = new JButton("hinzuf\u00fcgen und zeichnen");  ausschnitt.setActionCommand("ausschnitt");  ausschnitt.addActionListener(this);
		south.add(ausschnitt);

		ok.setToolTipText("Das Objekt wird in das Programmfenster \u00fcbernommen, aber nicht gezeichnet.");
		abbrechen.setToolTipText("Ohne \u00c4bderungen abbrechen.");
		zeichnen.setToolTipText("Das Objekt wird \u00fcbernommen und das ganze Bild neu gezeichnet (Bewegungen werden zur\u00fcckgesetzt).");
		ausschnitt.setToolTipText("Das Objekt wird in das Programmfenster \u00fcbernommen und gezeichnet, der Rest der Zeichnung bleibt unangetastet.");
	}

	private void ende() {
		setVisible(false);
	}


	/**
	 * Replaces the whole form for a new Karte, so fields from a previous figure never remain.
	 */
	public void setKarte(Karte bandKarte) {
		setVisible(true);
		oval.remove(container);

		this.karte = bandKarte;
		argumente = this.karte.getArgumente();

		container = new JPanel();
		oval.add("Center", container);
		// One row for the object name plus one per argument, each with a label on the left and an
		// input on the right.
		container.setLayout(new GridLayout(argumente.length+1,2,6,6));
		container.setBackground(Color.lightGray);

		name = new JTextField();
		name.setHorizontalAlignment(SwingConstants.RIGHT);
		// The counter is raised each time a form opens, so every form proposes a fresh default
		// name such as objekt4 even if it is later cancelled.
		Figur.incNummer();
		name.setText("objekt" + Figur.getNummer());
		container.add(name);
		JComponent c2 = new JLabel(" :  "+karte.f.getClass().getName());
		name.setToolTipText("Bezeichner des Objekts");
		container.add(c2);
		c2.setBackground(Color.lightGray);
		c2.setFont(new Font("SansSerif", Font.BOLD, 12));

		// Reads argumente[0] without a check, so the Karte needs at least one argument.
		JComponent c3 = new JLabel(argumente[0].name+":   ",SwingConstants.RIGHT);
		c3.setBackground(Color.lightGray);
		c3.setToolTipText(tooltip);
		container.add(c3);

		// The first argument is always shown as a colour list; only the rest get text fields, so
		// felder[i] belongs to argumente[i+1].
		cb = new JComboBox<String>(bild.getFarben());
		cb.setToolTipText(argumente[0].beschreibung);
		container.add(cb);

		// Each text field starts with the argument's default value, so confirming without edits
		// writes the defaults.
		felder = new JTextField[argumente.length-1];
		for (int i = 0; i < argumente.length-1; i++) {
			JComponent ci = new JLabel(argumente[i+1].name+":   ",SwingConstants.RIGHT);
			ci.setBackground(Color.lightGray);
			ci.setToolTipText(tooltip);
			container.add(ci);

			felder[i] = new JTextField();
			felder[i].setToolTipText(argumente[i+1].beschreibung);
			container.add(felder[i]);
			felder[i].setText(argumente[i+1].vorgabe);
		}
		// Lays the panel out again so the newly added components appear.
		validate();
	}


	/**
	 * Each command calls bild.setFadenkreuz(false) first; the three confirming commands append the
	 * text before any drawing is requested.
	 */
	public void actionPerformed(ActionEvent ev) {
		if(ev.getActionCommand().equals("ok")) {bild.setFadenkreuz(false); uebernehmen(); ende();}
		if(ev.getActionCommand().equals("zeichnen")) {bild.setFadenkreuz(false); uebernehmen(); zeichnen(); ende();}
		if(ev.getActionCommand().equals("ausschnitt")) {bild.setFadenkreuz(false); uebernehmen(); zeichneAusschnitt(); ende();}
		if(ev.getActionCommand().equals("abbrechen")) {bild.setFadenkreuz(false); ende();}
	}

	private void uebernehmen() {
		// The text length before appending marks where the new statements begin, so the selection
		// set afterwards covers exactly them.
		int caretPosAnfang = text.getText().length();				// Anfangsposition des neuen Textes im Quelltext
		String fname = name.getText();                   // Objektname aus dem Namensfeld
		// Example for a name objekt3 and a Karte named Kreis: objekt3=new Kreis(); then one
		// assignment for the colour and one for each field. The field values are inserted
		// unchanged, without any check.
		text.append(fname+"=new "+karte.getName()+"();\r\n");
		text.append(fname + "." + argumente[0].name + " = " + cb.getSelectedItem() + ";\r\n");

		for (int i = 0; i < argumente.length-1; i++) {
			text.append(fname + "." + argumente[i+1].name + " = " + felder[i].getText() + ";\r\n");
		}
		int caretPosEnde = text.getText().length();				// Endposition des neuen Textes im Quelltext
		text.setSelectionStart(caretPosAnfang);
		text.setSelectionEnd(caretPosEnde);
	}

	private void zeichnen() {
		bild.neuzeichnen();
	}


	private void zeichneAusschnitt() {
		bild.zeichneAusschnitt();
	}


	/** Methoden, die unmittelbar durch Mausereignisse ausgeloest werden */
	/**********************************************************************/
	public void mouseClicked(MouseEvent ev) {}
	public void mousePressed(MouseEvent ev) {x1 = ev.getX(); y1 = ev.getY();}
	/**
	 * Turns a drag into measures; pressing at (10,20) and releasing at (70,40) gives xmin 10, xmax
	 * 70, ymin 20, ymax 40, dx 60, dy 20, adx 60, ady 20 and r 30. Dragging up or left makes dx
	 * and dy negative, while the min and max values stay ordered.
	 */
	public void mouseReleased(MouseEvent ev) {
		x2 = ev.getX(); y2 = ev.getY();
		xmin = Math.min(x1,x2);        // xmin
		xmax = Math.max(x1,x2);        // xmax
		ymin = Math.min(y1,y2);        // ymin
		ymax = Math.max(y1,y2);        // ymax
		dx = x2-x1;                    // dx
		dy = y2-y1;                    // dy
		adx = Math.abs(dx);            // adx
		ady = Math.abs(dy);            // ady
		// Half the longer side, using integer division, so sides of 61 and 20 give 30.
		r = Math.max(adx,ady)/2;       // r

		// Before the first setKarte there is no form, so the measures are only stored.
		if (karte != null) {
			// Only fields whose argument has a matching mouse key are overwritten; others keep
			// their typed text, and the colour argument at index 0 is never touched.
			for (int i=0; i<argumente.length-1; i++) {
				if (argumente[i+1].maus.equals("x1"))   felder[i].setText(""+x1);
				if (argumente[i+1].maus.equals("y1"))   felder[i].setText(""+y1);
				if (argumente[i+1].maus.equals("x2"))   felder[i].setText(""+x2);
				if (argumente[i+1].maus.equals("y2"))   felder[i].setText(""+y2);
				if (argumente[i+1].maus.equals("xmin")) felder[i].setText(""+xmin);
				if (argumente[i+1].maus.equals("ymin")) felder[i].setText(""+ymin);
				if (argumente[i+1].maus.equals("xmax")) felder[i].setText(""+xmax);
				if (argumente[i+1].maus.equals("ymax")) felder[i].setText(""+ymax);
				if (argumente[i+1].maus.equals("dx"))   felder[i].setText(""+dx);
				if (argumente[i+1].maus.equals("dy"))   felder[i].setText(""+dy);
				if (argumente[i+1].maus.equals("adx"))  felder[i].setText(""+adx);
				if (argumente[i+1].maus.equals("ady"))  felder[i].setText(""+ady);
				if (argumente[i+1].maus.equals("r"))    felder[i].setText(""+r);
			}
		}
	}
	public void mouseEntered(MouseEvent ev) {}
	public void mouseExited(MouseEvent ev) {}
}
