// Stand-ins for DivKit's expression operator tokens under their shrunk names.
package b5

/** Factor operators: w_2 multiplication, u_2 division, v_2 modulo. */
interface x_2
interface w_2 : x_2
interface u_2 : x_2
interface v_2 : x_2

/** Sum operators: D_2 plus, C_2 minus. */
interface E_2
interface D_2 : E_2
interface C_2 : E_2
