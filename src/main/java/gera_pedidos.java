/*
 * Generates random trip requests from a list of stops. The constructor does all the work: it reads
 * stop names and x,y coordinates from teste.txt into three parallel vectors, echoes them to the
 * console, then writes numero requests to pedidos.txt. Each request holds an origin, a destination
 * and an HHMM time from calculaHora. The requests are written as one bracketed, comma-separated
 * list that ends with "]." on the last line.
 */
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Random;
import java.util.Scanner;
import java.util.Vector;

public class gera_pedidos {
	Vector<String> paragens = new Vector<String>();
	Vector<String> posX = new Vector<String>();
	Vector<String> posY = new Vector<String>();
	int n=0;
	
	int count = 0;
	/**
	 * Turns minutes after 10:00 into an HHMM integer: tapi[0] holds whole hours and tapi[1] the
	 * leftover minutes. For example, 75 gives tapi = {1, 15}, so the result is 1000 + 100 + 15 =
	 * 1115. At 420 or more, no branch matches, both stay 0, and the result is 1000.
	 */
	int calculaHora(float tempoAteParagemFinal) {
		int hora = 1000;
		int[] tapi = new int[100];
		if ( tempoAteParagemFinal < 60f) { 				//  10:00 a 11:00
			tapi[0] = 0;
			tapi[1] = (int)tempoAteParagemFinal;
		} else if ( tempoAteParagemFinal >= 60f && tempoAteParagemFinal < 120f) { // 11:00 a 12:00
			tapi[0] = 1;
			tapi[1] = ((int)tempoAteParagemFinal - 60) % 100;
			
		} else if ( tempoAteParagemFinal >= 120f && tempoAteParagemFinal < 180f ) {  // 12:00 a 13:00
			tapi[0] = 2;
			tapi[1] = ((int)tempoAteParagemFinal - 120) % 100;
			
		} else if ( tempoAteParagemFinal >= 180f && tempoAteParagemFinal < 240f) {   // 13:00 a 14:00
			tapi[0] = 3;
			tapi[1] = ((int)tempoAteParagemFinal - 180) % 100;
			
		} else if ( tempoAteParagemFinal >= 240f && tempoAteParagemFinal < 300f) {  // 14:00 a 15:00
			tapi[0] = 4;
			tapi[1] = ((int)tempoAteParagemFinal - 240) % 100;
			
		} else if ( tempoAteParagemFinal >= 300f && tempoAteParagemFinal < 360f) {  // 15:00 a 16:00
			tapi[0] = 5;
			tapi[1] = ((int)tempoAteParagemFinal - 300) % 100;
			
		} else if ( tempoAteParagemFinal >= 360f && tempoAteParagemFinal < 420f) {  // 16:00 a 17:00
			tapi[0] = 6;
			tapi[1] = ((int)tempoAteParagemFinal - 360) % 100;
		}
		
		hora = hora + 100 * tapi[0] + tapi[1];
		System.out.println("Hora: " + tapi[0] + ":" + tapi[1]);
		
		return hora;
	}
	
	gera_pedidos(int numero) throws FileNotFoundException{
		FileReader reader = new FileReader("teste.txt");
		Scanner in = new Scanner(reader);
		PrintWriter out = new PrintWriter("pedidos.txt");
		
		// lê ficheiro com a informação das paragens
		while (in.hasNextLine() ) {
			String linha = in.nextLine();
			if (linha.trim().isEmpty()) continue; // ignora linhas em branco
			// Expects text like "('A',1,2)": name parsing starts two characters after '(' and ends
			// one character before the first comma, which drops the quotes. x runs to the next
			// comma and y up to ')'.
			int a = linha.indexOf('(');
			String sub = linha.substring(a);
			System.out.println("lol " + sub);
			int a1 = sub.indexOf('(');
			int a2 = sub.indexOf(',');
			String paragem = sub.substring(a1+2, a2-1);
		
			paragens.add(paragem);
			String sub2 = sub.substring(a2+1);
		 	int a4 = sub2.indexOf(',');
		 	String x = sub2.substring(0,a4);
		 	posX.add(x);
		 	String sub3 = sub2.substring(a4+1);
		 	int a5 = sub3.indexOf(')');
		 	String y =   sub3.substring(0,a5);
		 	posY.add(y) ;
		}
		in.close();
		
		// Mostra em consola apenas para confirmar
		while ( n != paragens.size()  ) {
			System.out.println(paragens.get(n));
			System.out.println(posX.get(n));
			System.out.println(posY.get(n));
			n++;
		}
	
		while (count < numero) { // gera inicio e fim aleatórios
			int lim = paragens.size();
			int or = 0;
			int dst = 0;
			float tempoDestino = 0f;
			
			Random r = new Random(); 
            or = r.nextInt(lim);
            // nextInt(lim - or) returns a value in 0..lim-or-1, so after adding or, dst falls in
            // or..lim-1 and can equal the origin; if no stops were read, lim is 0 and nextInt
            // throws.
            dst = r.nextInt(lim-or);	// Implementação apenas para origens inferiores ao destino
            dst = or + dst;
	      
            // Tempo até ao destino, calculado a partir das coordenadas do destino
            float destinoX = Float.valueOf(posX.get(dst).trim());
            float destinoY = Float.valueOf(posY.get(dst).trim());
            // Twenty minutes per coordinate unit, for example x=1.5, y=2 gives 30+40=70 minutes,
            // which is 1110.
            tempoDestino = (destinoX * 2)*10 + (destinoY * 2)*10;
            
            // Hora no formato HHMM, a partir das 10h
            int hora = calculaHora(tempoDestino);
	        // The first line opens the list with "[", and a single request closes it at once with
	        // "]."; with numero 0 or less, nothing is written.
	        if ( count == 0) {
	        	out.println("[('" + paragens.get(or) + "','" + paragens.get(dst) + "'," + hora + (numero == 1 ? ")]." : "),"));
	        } else if (count == (numero-1) ) { // ultimo pedido
	        	out.println("('" + paragens.get(or) + "','" + paragens.get(dst) + "'," + hora + ")].");
	        } else {
	        	out.println("('" + paragens.get(or) + "','" + paragens.get(dst) + "'," + hora + "),");
	        }
	        count++;
		}
		out.close();
	}
}
