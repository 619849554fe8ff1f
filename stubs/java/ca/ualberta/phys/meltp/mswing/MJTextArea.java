// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing;

import javax.swing.JTextArea;

public class MJTextArea extends JTextArea{
}
