/*
 * Defines 226 color constants, each produced by passing one long literal to ColorUtils.fromArgb
 * when the class is initialized, in declaration order. Every literal lies between 4278190080
 * (0xff000000) and 4294967295 (0xffffffff), so the top byte of every 32-bit value is 0xff. Many
 * literals recur, and later blocks repeat earlier runs with a few slots changed. Each slot is its
 * own field, so editing one copy leaves its twins as they were, and matching slots must be edited
 * together if they are to stay equal.
 */
package app.ui.style;

import app.graphics.ColorUtils;

public abstract class ColorPalette {

   /**
    * The L suffix is required because these literals exceed Integer.MAX_VALUE (2147483647). Since
    * each value comes from a method call, none is a compile-time constant, so other classes read
    * the field at run time instead of inlining it, and a change here takes effect without
    * recompiling them.
    */
   public static final long colorSlot1 = ColorUtils.fromArgb(4282474385L);
   /**
    * Slots 1 to 16 form four runs of four whose second slot (2, 6, 10, 14) holds 4294967295 each
    * time; the third slots 3, 7, 11 and 15 return later at 109, 113, 117 and 121.
    */
   public static final long colorSlot2 = ColorUtils.fromArgb(4294967295L); // 0xffffffff
   public static final long colorSlot3 = ColorUtils.fromArgb(4292273151L);
   public static final long colorSlot4 = ColorUtils.fromArgb(4278197054L);
   public static final long colorSlot5 = ColorUtils.fromArgb(4283850609L);
   public static final long colorSlot6 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot7 = ColorUtils.fromArgb(4292535033L);
   public static final long colorSlot8 = ColorUtils.fromArgb(4279442475L);
   public static final long colorSlot9 = ColorUtils.fromArgb(4280183631L);
   public static final long colorSlot10 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot11 = ColorUtils.fromArgb(4289196751L);
   public static final long colorSlot12 = ColorUtils.fromArgb(4278198549L);
   public static final long colorSlot13 = ColorUtils.fromArgb(4290386458L);
   public static final long colorSlot14 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot15 = ColorUtils.fromArgb(4294957782L);
   public static final long colorSlot16 = ColorUtils.fromArgb(4282449922L);
   /**
    * Slots 17 to 20 alternate 4294572543 and 4279835680; the same four values come back at 52 to
    * 55, while 87 to 89 begin the same way.
    */
   public static final long colorSlot17 = ColorUtils.fromArgb(4294572543L);
   public static final long colorSlot18 = ColorUtils.fromArgb(4279835680L);
   public static final long colorSlot19 = ColorUtils.fromArgb(4294572543L);
   public static final long colorSlot20 = ColorUtils.fromArgb(4279835680L);
   /**
    * From here to slot 35 the values recur one for one at 56 to 70, except that 57 to 59 replace
    * slots 22 to 24 with three other values.
    */
   public static final long colorSlot21 = ColorUtils.fromArgb(4292928236L);
   public static final long colorSlot22 = ColorUtils.fromArgb(4282664782L);
   public static final long colorSlot23 = ColorUtils.fromArgb(4285822847L);
   public static final long colorSlot24 = ColorUtils.fromArgb(4291086032L);
   /**
    * 4278190080 is the smallest literal in the class; it fills 20 slots, second only to
    * 4294967295, which fills 27.
    */
   public static final long colorSlot25 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot26 = ColorUtils.fromArgb(4281217078L);
   public static final long colorSlot27 = ColorUtils.fromArgb(4293980407L);
   public static final long colorSlot28 = ColorUtils.fromArgb(4289382399L);
   /**
    * Slots 29 to 35 recur unchanged a third time at 99 to 105.
    */
   public static final long colorSlot29 = ColorUtils.fromArgb(4292467168L);
   public static final long colorSlot30 = ColorUtils.fromArgb(4294572543L);
   public static final long colorSlot31 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot32 = ColorUtils.fromArgb(4294177786L);
   public static final long colorSlot33 = ColorUtils.fromArgb(4293783028L);
   public static final long colorSlot34 = ColorUtils.fromArgb(4293388526L);
   public static final long colorSlot35 = ColorUtils.fromArgb(4293059305L);
   /**
    * Slots 36 to 51 pair a varying value with 4294967295, which fills every odd slot from 37 to
    * 51.
    */
   public static final long colorSlot36 = ColorUtils.fromArgb(4280501107L);
   public static final long colorSlot37 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot38 = ColorUtils.fromArgb(4283987368L);
   public static final long colorSlot39 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot40 = ColorUtils.fromArgb(4282008404L);
   public static final long colorSlot41 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot42 = ColorUtils.fromArgb(4285298056L);
   public static final long colorSlot43 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot44 = ColorUtils.fromArgb(4278209846L);
   public static final long colorSlot45 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot46 = ColorUtils.fromArgb(4281893221L);
   public static final long colorSlot47 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot48 = ColorUtils.fromArgb(4287365129L);
   public static final long colorSlot49 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot50 = ColorUtils.fromArgb(4292490286L);
   public static final long colorSlot51 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot52 = ColorUtils.fromArgb(4294572543L);
   public static final long colorSlot53 = ColorUtils.fromArgb(4279835680L);
   public static final long colorSlot54 = ColorUtils.fromArgb(4294572543L);
   public static final long colorSlot55 = ColorUtils.fromArgb(4279835680L);
   public static final long colorSlot56 = ColorUtils.fromArgb(4292928236L);
   /**
    * Slot 57's literal recurs at 93 and 94.
    */
   public static final long colorSlot57 = ColorUtils.fromArgb(4282401610L);
   public static final long colorSlot58 = ColorUtils.fromArgb(4284243815L);
   public static final long colorSlot59 = ColorUtils.fromArgb(4286085763L);
   public static final long colorSlot60 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot61 = ColorUtils.fromArgb(4281217078L);
   public static final long colorSlot62 = ColorUtils.fromArgb(4293980407L);
   public static final long colorSlot63 = ColorUtils.fromArgb(4289382399L);
   public static final long colorSlot64 = ColorUtils.fromArgb(4292467168L);
   public static final long colorSlot65 = ColorUtils.fromArgb(4294572543L);
   public static final long colorSlot66 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot67 = ColorUtils.fromArgb(4294177786L);
   public static final long colorSlot68 = ColorUtils.fromArgb(4293783028L);
   public static final long colorSlot69 = ColorUtils.fromArgb(4293388526L);
   public static final long colorSlot70 = ColorUtils.fromArgb(4293059305L);
   /**
    * Slots 71 to 86 use the same pairing, with 4294967295 in every even slot from 72 to 86; 73,
    * 77, 81 and 85 reuse the values of 36, 40, 44 and 48.
    */
   public static final long colorSlot71 = ColorUtils.fromArgb(4278198602L);
   public static final long colorSlot72 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot73 = ColorUtils.fromArgb(4280501107L);
   public static final long colorSlot74 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot75 = ColorUtils.fromArgb(4279837234L);
   public static final long colorSlot76 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot77 = ColorUtils.fromArgb(4282008404L);
   public static final long colorSlot78 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot79 = ColorUtils.fromArgb(4278200347L);
   public static final long colorSlot80 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot81 = ColorUtils.fromArgb(4278209846L);
   public static final long colorSlot82 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot83 = ColorUtils.fromArgb(4283301890L);
   public static final long colorSlot84 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot85 = ColorUtils.fromArgb(4287365129L);
   public static final long colorSlot86 = ColorUtils.fromArgb(4294967295L);
   /**
    * Slots 87 to 106 loosely follow 17 to 35: 91 matches 21, 95 and 96 match 25 and 26, and 106
    * repeats 28, but 97 and 98 differ from 27 and 28.
    */
   public static final long colorSlot87 = ColorUtils.fromArgb(4294572543L);
   public static final long colorSlot88 = ColorUtils.fromArgb(4279835680L);
   public static final long colorSlot89 = ColorUtils.fromArgb(4294572543L);
   /**
    * Here the run breaks from 20 and 55: 4278190080 takes the place of 4279835680.
    */
   public static final long colorSlot90 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot91 = ColorUtils.fromArgb(4292928236L);
   public static final long colorSlot92 = ColorUtils.fromArgb(4280362027L);
   public static final long colorSlot93 = ColorUtils.fromArgb(4282401610L);
   public static final long colorSlot94 = ColorUtils.fromArgb(4282401610L);
   public static final long colorSlot95 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot96 = ColorUtils.fromArgb(4281217078L);
   public static final long colorSlot97 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot98 = ColorUtils.fromArgb(4293258495L);
   public static final long colorSlot99 = ColorUtils.fromArgb(4292467168L);
   public static final long colorSlot100 = ColorUtils.fromArgb(4294572543L);
   public static final long colorSlot101 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot102 = ColorUtils.fromArgb(4294177786L);
   public static final long colorSlot103 = ColorUtils.fromArgb(4293783028L);
   public static final long colorSlot104 = ColorUtils.fromArgb(4293388526L);
   public static final long colorSlot105 = ColorUtils.fromArgb(4293059305L);
   public static final long colorSlot106 = ColorUtils.fromArgb(4289382399L);
   /**
    * Slots 107 to 121, apart from 109, 113, 117 and 121, hold literals used nowhere else in the
    * class.
    */
   public static final long colorSlot107 = ColorUtils.fromArgb(4278857823L);
   public static final long colorSlot108 = ColorUtils.fromArgb(4280829815L);
   public static final long colorSlot109 = ColorUtils.fromArgb(4292273151L);
   public static final long colorSlot110 = ColorUtils.fromArgb(4290692828L);
   public static final long colorSlot111 = ColorUtils.fromArgb(4280824129L);
   public static final long colorSlot112 = ColorUtils.fromArgb(4282271577L);
   public static final long colorSlot113 = ColorUtils.fromArgb(4292535033L);
   public static final long colorSlot114 = ColorUtils.fromArgb(4287419828L);
   public static final long colorSlot115 = ColorUtils.fromArgb(4278204455L);
   public static final long colorSlot116 = ColorUtils.fromArgb(4278210873L);
   public static final long colorSlot117 = ColorUtils.fromArgb(4289196751L);
   public static final long colorSlot118 = ColorUtils.fromArgb(4294948011L);
   public static final long colorSlot119 = ColorUtils.fromArgb(4285071365L);
   public static final long colorSlot120 = ColorUtils.fromArgb(4287823882L);
   public static final long colorSlot121 = ColorUtils.fromArgb(4294957782L);
   /**
    * The runs starting at 122, 157 and 192 share one layout: their first, second, third, fifth,
    * ninth and tenth positions hold 4279309080, 4293059305, 4279309080, 4282664782, 4278190080 and
    * 4293059305 in all three, while the other positions vary between runs.
    */
   public static final long colorSlot122 = ColorUtils.fromArgb(4279309080L);
   public static final long colorSlot123 = ColorUtils.fromArgb(4293059305L);
   public static final long colorSlot124 = ColorUtils.fromArgb(4279309080L);
   public static final long colorSlot125 = ColorUtils.fromArgb(4293059305L);
   /**
    * 126 and 129 hold the same literal as 22, while 127 repeats 24.
    */
   public static final long colorSlot126 = ColorUtils.fromArgb(4282664782L);
   public static final long colorSlot127 = ColorUtils.fromArgb(4291086032L);
   public static final long colorSlot128 = ColorUtils.fromArgb(4287533209L);
   public static final long colorSlot129 = ColorUtils.fromArgb(4282664782L);
   public static final long colorSlot130 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot131 = ColorUtils.fromArgb(4293059305L);
   public static final long colorSlot132 = ColorUtils.fromArgb(4281217078L);
   /**
    * Repeats the literal of slot 1.
    */
   public static final long colorSlot133 = ColorUtils.fromArgb(4282474385L);
   /**
    * These seven values recur in the same order at 169 to 175 and again at 204 to 210, so the
    * three runs must be changed together to stay aligned.
    */
   public static final long colorSlot134 = ColorUtils.fromArgb(4279309080L);
   public static final long colorSlot135 = ColorUtils.fromArgb(4281809214L);
   public static final long colorSlot136 = ColorUtils.fromArgb(4278980115L);
   public static final long colorSlot137 = ColorUtils.fromArgb(4279835680L);
   public static final long colorSlot138 = ColorUtils.fromArgb(4280098852L);
   public static final long colorSlot139 = ColorUtils.fromArgb(4280822319L);
   public static final long colorSlot140 = ColorUtils.fromArgb(4281546042L);
   /**
    * Slots 141 to 156 come in pairs; the second member of every other pair (144, 148, 152, 156) is
    * 4278190080, and the first members at 141, 145, 149 and 153 return at 178, 182, 186 and 190.
    */
   public static final long colorSlot141 = ColorUtils.fromArgb(4289842175L);
   public static final long colorSlot142 = ColorUtils.fromArgb(4278195764L);
   public static final long colorSlot143 = ColorUtils.fromArgb(4285829575L);
   public static final long colorSlot144 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot145 = ColorUtils.fromArgb(4290956256L);
   public static final long colorSlot146 = ColorUtils.fromArgb(4279047718L);
   public static final long colorSlot147 = ColorUtils.fromArgb(4287140261L);
   public static final long colorSlot148 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot149 = ColorUtils.fromArgb(4287683256L);
   public static final long colorSlot150 = ColorUtils.fromArgb(4278197009L);
   public static final long colorSlot151 = ColorUtils.fromArgb(4283866752L);
   public static final long colorSlot152 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot153 = ColorUtils.fromArgb(4294949553L);
   public static final long colorSlot154 = ColorUtils.fromArgb(4281794561L);
   public static final long colorSlot155 = ColorUtils.fromArgb(4294923337L);
   public static final long colorSlot156 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot157 = ColorUtils.fromArgb(4279309080L);
   public static final long colorSlot158 = ColorUtils.fromArgb(4293059305L);
   public static final long colorSlot159 = ColorUtils.fromArgb(4279309080L);
   /**
    * This literal returns at 176, 180 and 197.
    */
   public static final long colorSlot160 = ColorUtils.fromArgb(4294703871L);
   public static final long colorSlot161 = ColorUtils.fromArgb(4282664782L);
   public static final long colorSlot162 = ColorUtils.fromArgb(4291349204L);
   public static final long colorSlot163 = ColorUtils.fromArgb(4288717740L);
   public static final long colorSlot164 = ColorUtils.fromArgb(4286612364L);
   public static final long colorSlot165 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot166 = ColorUtils.fromArgb(4293059305L);
   public static final long colorSlot167 = ColorUtils.fromArgb(4280822319L);
   public static final long colorSlot168 = ColorUtils.fromArgb(4280895608L);
   public static final long colorSlot169 = ColorUtils.fromArgb(4279309080L);
   public static final long colorSlot170 = ColorUtils.fromArgb(4281809214L);
   public static final long colorSlot171 = ColorUtils.fromArgb(4278980115L);
   public static final long colorSlot172 = ColorUtils.fromArgb(4279835680L);
   public static final long colorSlot173 = ColorUtils.fromArgb(4280098852L);
   public static final long colorSlot174 = ColorUtils.fromArgb(4280822319L);
   public static final long colorSlot175 = ColorUtils.fromArgb(4281546042L);
   /**
    * From 176 to 191 every odd slot holds 4278190080, giving eight pairs whose first member
    * varies.
    */
   public static final long colorSlot176 = ColorUtils.fromArgb(4294703871L);
   public static final long colorSlot177 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot178 = ColorUtils.fromArgb(4289842175L);
   public static final long colorSlot179 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot180 = ColorUtils.fromArgb(4294703871L);
   public static final long colorSlot181 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot182 = ColorUtils.fromArgb(4290956256L);
   public static final long colorSlot183 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot184 = ColorUtils.fromArgb(4293787636L);
   public static final long colorSlot185 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot186 = ColorUtils.fromArgb(4287683256L);
   public static final long colorSlot187 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot188 = ColorUtils.fromArgb(4294965753L);
   public static final long colorSlot189 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot190 = ColorUtils.fromArgb(4294949553L);
   public static final long colorSlot191 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot192 = ColorUtils.fromArgb(4279309080L);
   public static final long colorSlot193 = ColorUtils.fromArgb(4293059305L);
   public static final long colorSlot194 = ColorUtils.fromArgb(4279309080L);
   public static final long colorSlot195 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot196 = ColorUtils.fromArgb(4282664782L);
   public static final long colorSlot197 = ColorUtils.fromArgb(4294703871L);
   /**
    * Slots 198 and 199 hold the same literal, also used by 162.
    */
   public static final long colorSlot198 = ColorUtils.fromArgb(4291349204L);
   public static final long colorSlot199 = ColorUtils.fromArgb(4291349204L);
   public static final long colorSlot200 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot201 = ColorUtils.fromArgb(4293059305L);
   public static final long colorSlot202 = ColorUtils.fromArgb(4278190080L);
   public static final long colorSlot203 = ColorUtils.fromArgb(4278200665L);
   public static final long colorSlot204 = ColorUtils.fromArgb(4279309080L);
   public static final long colorSlot205 = ColorUtils.fromArgb(4281809214L);
   public static final long colorSlot206 = ColorUtils.fromArgb(4278980115L);
   public static final long colorSlot207 = ColorUtils.fromArgb(4279835680L);
   public static final long colorSlot208 = ColorUtils.fromArgb(4280098852L);
   public static final long colorSlot209 = ColorUtils.fromArgb(4280822319L);
   public static final long colorSlot210 = ColorUtils.fromArgb(4281546042L);

   /**
    * The last sixteen slots sit in blank-line groups of seven, three, one, two, two and one;
    * within them 223 repeats 216, and 221 and 222 both hold 4294967295. The blank lines only
    * separate text and do not change initialization order.
    */
   public static final long colorSlot211 = ColorUtils.fromArgb(4287401100L);
   public static final long colorSlot212 = ColorUtils.fromArgb(4282420800L);
   public static final long colorSlot213 = ColorUtils.fromArgb(4282414479L);
   public static final long colorSlot214 = ColorUtils.fromArgb(4287512718L);
   public static final long colorSlot215 = ColorUtils.fromArgb(4289374890L);
   public static final long colorSlot216 = ColorUtils.fromArgb(4289396650L);
   public static final long colorSlot217 = ColorUtils.fromArgb(4289455103L);

   public static final long colorSlot218 = ColorUtils.fromArgb(4294945535L);
   public static final long colorSlot219 = ColorUtils.fromArgb(4282420288L);
   public static final long colorSlot220 = ColorUtils.fromArgb(4287512640L);

   public static final long colorSlot221 = ColorUtils.fromArgb(4294967295L);

   public static final long colorSlot222 = ColorUtils.fromArgb(4294967295L);
   public static final long colorSlot223 = ColorUtils.fromArgb(4289396650L);

   public static final long colorSlot224 = ColorUtils.fromArgb(4294945450L);
   public static final long colorSlot225 = ColorUtils.fromArgb(4278869514L);

   /**
    * Static fields initialize in textual order, so a slot added after this one is set after all
    * others.
    */
   public static final long colorSlot226 = ColorUtils.fromArgb(4284353034L);

}
