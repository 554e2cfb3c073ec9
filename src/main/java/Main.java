/**
 * Entry point that builds a GUI instance and calls setVisible(true) on it.
 */
public class Main {
	
	public static void main(String[] args) {
	    
       GUI inter = new GUI(); 
       inter.setVisible(true);
	}
}
