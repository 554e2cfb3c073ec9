/*
 * Swing window with a count field and a button that builds a gera_pedidos from the typed count and
 * reports the outcome in a status label at the bottom.
 */
import java.awt.BorderLayout;
import java.io.FileNotFoundException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// Janela principal: lê o número de pedidos e gera-os em pedidos.txt a partir de teste.txt
public class GUI extends JFrame {
	JTextField numero = new JTextField(5);
	JButton gerar = new JButton("Gerar pedidos");
	/**
	 * A space instead of an empty string gives the label some height when pack sizes the window.
	 */
	JLabel estado = new JLabel(" ");

	GUI() {
		super("Gerador de pedidos");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		JPanel linha = new JPanel();
		linha.add(new JLabel("Número de pedidos"));
		linha.add(numero);
		linha.add(gerar);
		add(linha, BorderLayout.NORTH);
		add(estado, BorderLayout.SOUTH);
		// Each click runs gerar on the Swing event thread.
		gerar.addActionListener(e -> gerar());
		pack();
	}

	void gerar() {
		try {
			// Trimming accepts padded input such as " 5 ", while blank or non-numeric text throws
			// NumberFormatException; the success text is set only if the constructor returns
			// normally.
			new gera_pedidos(Integer.parseInt(numero.getText().trim()));
			estado.setText("Pedidos escritos em pedidos.txt");
		} catch (NumberFormatException e) {
			estado.setText("Número de pedidos inválido");
		} catch (FileNotFoundException e) {
			estado.setText("Ficheiro teste.txt não encontrado");
		}
	}
}
