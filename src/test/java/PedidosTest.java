/*
 * Before each test, writes a three-stop teste.txt and deletes pedidos.txt, so any pedidos.txt
 * found afterwards was written by that test. Tests drive the window through clica, check the
 * resulting lines and status text, and call calculaHora directly.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

public class PedidosTest {
	List<String> nomes = Arrays.asList("A", "B", "C");

	@Before
	public void paragens() throws Exception {
		Files.write(Paths.get("teste.txt"), Arrays.asList("paragem('A',1.5,2).", "paragem('B',0,1).", "paragem('C',3,4).", ""));
		// Without this deletion, clica could read a file left by an earlier test instead of
		// returning null.
		new File("pedidos.txt").delete();
	}

	List<String> clica(GUI gui, String numero) throws Exception {
		gui.numero.setText(numero);
		gui.gerar.doClick();
		// Returns null when no file was produced.
		return new File("pedidos.txt").exists() ? Files.readAllLines(Paths.get("pedidos.txt")) : null;
	}

	@Test
	public void botaoGeraPedidos() throws Exception {
		GUI gui = new GUI();
		List<String> linhas = clica(gui, "5");
		assertEquals("Pedidos escritos em pedidos.txt", gui.estado.getText());
		assertEquals(5, linhas.size());
		// Expected hour for each destination, at the same index as nomes.
		int[] horas = { 1110, 1020, 1220 };
		// Matches an optional leading "[", one ('X','Y',digits) tuple, then "," or "]."; for
		// example "[('A','C',1220)," gives groups A, C, 1220 and ",".
		Pattern p = Pattern.compile("\\[?\\('(\\w)','(\\w)',(\\d+)\\)(,|\\]\\.)");
		for (int i = 0; i < 5; i++) {
			Matcher m = p.matcher(linhas.get(i));
			assertTrue(linhas.get(i), m.matches());
			assertEquals(i == 0, linhas.get(i).startsWith("["));
			assertEquals(i == 4 ? "]." : ",", m.group(4));
			int or = nomes.indexOf(m.group(1)), dst = nomes.indexOf(m.group(2));
			// The destination must never come before the origin in nomes.
			assertTrue(or >= 0 && dst >= or);
			assertEquals(horas[dst], Integer.parseInt(m.group(3)));
		}
		// A second click on the same window rewrites the file, and a single line both opens and
		// closes the list.
		linhas = clica(gui, "1");
		assertEquals(1, linhas.size());
		assertTrue(linhas.get(0), linhas.get(0).matches("\\[\\('\\w','\\w',\\d+\\)\\]\\."));
	}

	@Test
	public void calculaHora() throws Exception {
		gera_pedidos g = new gera_pedidos(0);
		// These values fit 10:00 plus the given minutes, written as hhmm: 75 gives 1115, 419 gives
		// 1659, and 420 wraps back to 1000.
		assertEquals(1000, g.calculaHora(0));
		assertEquals(1115, g.calculaHora(75));
		assertEquals(1659, g.calculaHora(419));
		assertEquals(1000, g.calculaHora(420));
	}

	@Test
	public void erros() throws Exception {
		GUI gui = new GUI();
		// Blank text fails to parse, so no file is written.
		assertNull(clica(gui, ""));
		assertEquals("Número de pedidos inválido", gui.estado.getText());
		// With teste.txt gone, even a valid count writes no file.
		new File("teste.txt").delete();
		assertNull(clica(gui, "5"));
		assertEquals("Ficheiro teste.txt não encontrado", gui.estado.getText());
	}
}
