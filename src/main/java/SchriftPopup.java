import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

@SuppressWarnings("serial")
public class SchriftPopup extends PopupMenu implements ActionListener, MouseListener {
	private SchriftListener sl;

	/**
	* Konstruktor f\u00fcr das Schriftgr\u00f6\u00dfe - Men\u00fc. Als Parameter wird ein SchriftListener \u00fcbergeben.
	* @param s     Interface, dessen Methode setSchriftgroesse die Schriftgr\u00f6\u00dfe setzt. Beim Anzeigen des Men\u00fcs wird s als Karte verwendet.
	*/
	public SchriftPopup(SchriftListener s) {
		sl = s;
		MenuItem i1 = new MenuItem("Schrift gr\u00f6\u00dfer");
		i1.setActionCommand("g");
		i1.addActionListener(this);
		add(i1);
		MenuItem i2 = new MenuItem("Schrift kleiner");
		i2.setActionCommand("k");
		i2.addActionListener(this);
		add(i2);
	}

	/**
	* Vergr\u00f6\u00dfert die Schriftgr\u00f6\u00dfe um den Faktor 1.15 bzw. verkleinert sie entsprechend.
	*/
	public void actionPerformed(ActionEvent ev) {
		if(ev.getActionCommand().equals("g")) {
			// With the int cast, sizes up to 6 do not grow, e.g. 6*1.15 = 6.9 gives 6.
			sl.setSchriftgr\u00f6ße((int)(sl.getSchriftgröße()*1.15));
		}
		if(ev.getActionCommand().equals("k")) {
			// The added 1 keeps the result at least 1, but sizes up to 7 do not shrink, e.g.
			// 1+7/1.15 = 7.08 gives 7.
			sl.setSchriftgr\u00f6ße((int) (1+sl.getSchriftgröße()/1.15) );
		}
	}

	/**
	* Methode der Klasse, die als MouseListener f\u00fcr einen SchriftListener dient.
	*/
	public void mouseClicked(MouseEvent ev) {      }
	public void mousePressed(MouseEvent ev) {mouseReleased(ev);}
	public void mouseReleased(MouseEvent ev) {                     // Popupmen\u00fc beim Loslassen (Windows) oder Dr\u00fccken der Maustaste anzeigen
	      // The listener is cast to Karte to serve as the parent, so only a Karte may be passed in
	      // here.
	      if (ev.isPopupTrigger()) {show((Karte)sl,ev.getX(),ev.getY());}
		}
	public void mouseEntered(MouseEvent ev) {}
	public void mouseExited(MouseEvent ev) {}

}
