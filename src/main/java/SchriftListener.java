/**
 * Gets and sets an integer font size; SchriftPopup changes the size only through these two
 * methods.
 */
public interface SchriftListener {
	int getSchriftgr\u00f6ße();
	void setSchriftgröße(int groesse);
}
