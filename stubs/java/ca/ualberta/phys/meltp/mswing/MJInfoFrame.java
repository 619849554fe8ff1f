// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * An applet's info window: cells one under another, each of columns side by side,
 * each of contents one under another.
 */
public class MJInfoFrame extends MJFrame{

	private JPanel cells = new JPanel();

	public MJInfoFrame(){
		super("Applet info");
		cells.setLayout(new BoxLayout(cells, BoxLayout.Y_AXIS));
		JScrollPane scrollPane = new JScrollPane(cells);
		scrollPane.getVerticalScrollBar().setUnitIncrement(16);
		getContentPane().add(scrollPane);
		setSize(640, 560);
	}

	public void addInfoCell(){
		cells.add(new InfoCell());
	}

	public InfoCell getInfoCell(int i){
		return (InfoCell) cells.getComponent(i);
	}

	public static class InfoCell extends JPanel{

		InfoCell(){
			super(new GridLayout(1, 0, 10, 0));
		}

		public void addInfoColumn(){
			add(new InfoColumn());
		}

		public InfoColumn getInfoColumn(int j){
			return (InfoColumn) getComponent(j);
		}
	}

	public static class InfoColumn extends JPanel{

		InfoColumn(){
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		}

		/**
		 * Adds the title, then for type 0 the image named beside the owner's class
		 * (none for an empty source), for type 1 the text read from the source URL.
		 */
		public void addInfoContent(int type, String source, Object owner, String title){
			if(!title.isEmpty()){
				JLabel label = new JLabel(title);
				label.setFont(label.getFont().deriveFont(Font.BOLD, 14f));
				addContent(label);
			}
			if(type == 0 && !source.isEmpty())
				addContent(new JLabel(U.getImageIcon(source, owner)));
			else if(type == 1){
				JTextArea text = new JTextArea(read(source), 0, 25);
				text.setLineWrap(true);
				text.setWrapStyleWord(true);
				text.setEditable(false);
				addContent(text);
			}
		}

		private void addContent(JComponent content){
			content.setAlignmentX(Component.LEFT_ALIGNMENT);
			add(content);
		}

		private static String read(String source){
			try(InputStream in = new URL(source).openStream()){
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}catch(IOException e){
				return "could not read " + source + ": " + e;
			}
		}
	}
}
