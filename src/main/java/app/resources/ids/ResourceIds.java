/*
 * Holds only data: named int constants between 0 and 126, and int arrays of larger values, with no
 * methods. The constants form five series told apart by how the name ends: no digit, 0, 1, 2 or 3.
 * Each series restarts at small numbers several times, so many names share a value. Every array is
 * in strictly ascending order, and several values appear in more than one array at different
 * positions. The class ties no constant to any array.
 */
package app.resources.ids;

/**
 * Attribute indices and groups of attribute resource ids.
 */
public final class ResourceIds {
    /**
     * Each int here is a constant variable under Java's rules, so a class that reads one carries
     * the number itself. A changed value reaches such a class only after that class is compiled
     * again. Plain names continue from idLowerZ, which is 2, so idUpperA to idUpperC are 3 to 5.
     */
    public final static int idUpperA = 3;
    /**
     * The ...0 series carries on from idLowerZ0, which is 116. It climbs by one to 126 at
     * idUpperJ0, the largest constant in the class.
     */
    public final static int idUpperA0 = 117;
    /**
     * The ...1 series follows idLowerZ1, which is 8. It starts at 9 here and rises by one to 22 at
     * idUpperN1.
     */
    public final static int idUpperA1 = 9;
    /**
     * The ...2 series follows idLowerZ2, which is 1. It runs from 2 here to 13 at idUpperL2, drops
     * to 0 at idUpperN2, then covers 10 to 15 from idUpperT2 to idUpperY2.
     */
    public final static int idUpperA2 = 2;
    /**
     * The ...3 series follows idLowerZ3, which is 26. idUpperA3 to idUpperC3 hold 27 to 29, its
     * top values, while the later upper ...3 names stay between 0 and 4.
     */
    public final static int idUpperA3 = 27;
    public final static int idUpperB = 4;
    public final static int idUpperB0 = 118;
    public final static int idUpperB1 = 10;
    public final static int idUpperB2 = 3;
    public final static int idUpperB3 = 28;
    public final static int idUpperC = 5;
    public final static int idUpperC0 = 119;
    public final static int idUpperC1 = 11;
    public final static int idUpperC2 = 4;
    public final static int idUpperC3 = 29;
    public final static int idUpperD0 = 120;
    public final static int idUpperD1 = 12;
    public final static int idUpperD2 = 5;
    /**
     * Plain names restart in short runs: idUpperE to idUpperL count 0 to 7, idUpperN to idUpperP 1
     * to 3, idUpperR to idUpperU 0 to 3, and idUpperW to idUpperZ 0 to 3.
     */
    public final static int idUpperE = 0;
    public final static int idUpperE0 = 121;
    public final static int idUpperE1 = 13;
    public final static int idUpperE2 = 6;
    /**
     * idUpperE, idUpperE3, idUpperH3, idUpperL0 and idUpperL3 all hold 0. Java rejects duplicate
     * case constants, so two such names cannot both label cases in one switch, and a number cannot
     * be mapped back to a single name.
     */
    public final static int idUpperE3 = 0;
    public final static int idUpperF = 1;
    public final static int idUpperF0 = 122;
    public final static int idUpperF1 = 14;
    public final static int idUpperF2 = 7;
    public final static int idUpperF3 = 4;
    public final static int idUpperG = 2;
    public final static int idUpperG0 = 123;
    public final static int idUpperG1 = 15;
    public final static int idUpperG2 = 8;
    public final static int idUpperH = 3;
    public final static int idUpperH0 = 124;
    public final static int idUpperH1 = 16;
    public final static int idUpperH2 = 9;
    public final static int idUpperH3 = 0;
    public final static int idUpperI = 4;
    public final static int idUpperI0 = 125;
    public final static int idUpperI1 = 17;
    public final static int idUpperI2 = 10;
    public final static int idUpperI3 = 1;
    public final static int idUpperJ = 5;
    public final static int idUpperJ0 = 126;
    public final static int idUpperJ1 = 18;
    public final static int idUpperJ2 = 11;
    public final static int idUpperJ3 = 2;
    public final static int idUpperK = 6;
    public final static int idUpperK1 = 19;
    public final static int idUpperK2 = 12;
    public final static int idUpperL = 7;
    /**
     * After idUpperL0 and idUpperN0, both 0, the upper ...0 names run in short counts: 1 to 3 up
     * to idUpperQ0, 0 to 3 from idUpperS0 to idUpperV0, and 0 to 2 from idUpperX0 to idUpperZ0.
     */
    public final static int idUpperL0 = 0;
    public final static int idUpperL1 = 20;
    public final static int idUpperL2 = 13;
    public final static int idUpperL3 = 0;
    public final static int idUpperM1 = 21;
    public final static int idUpperM3 = 1;
    public final static int idUpperN = 1;
    public final static int idUpperN0 = 0;
    public final static int idUpperN1 = 22;
    public final static int idUpperN2 = 0;
    public final static int idUpperN3 = 2;
    public final static int idUpperO = 2;
    public final static int idUpperO0 = 1;
    public final static int idUpperO2 = 1;
    public final static int idUpperP = 3;
    public final static int idUpperP0 = 2;
    /**
     * From here the upper ...1 values are 1, 5, 7 and 8 for P1 to S1, then 0, 2, 0 and 1 for U1,
     * V1, X1 and Y1.
     */
    public final static int idUpperP1 = 1;
    public final static int idUpperP2 = 2;
    public final static int idUpperQ0 = 3;
    public final static int idUpperQ1 = 5;
    public final static int idUpperQ2 = 3;
    public final static int idUpperR = 0;
    public final static int idUpperR1 = 7;
    public final static int idUpperR2 = 4;
    public final static int idUpperS = 1;
    public final static int idUpperS0 = 0;
    public final static int idUpperS1 = 8;
    public final static int idUpperS2 = 5;
    public final static int idUpperT = 2;
    public final static int idUpperT0 = 1;
    public final static int idUpperT2 = 10;
    public final static int idUpperU = 3;
    public final static int idUpperU0 = 2;
    public final static int idUpperU1 = 0;
    public final static int idUpperU2 = 11;
    public final static int idUpperV0 = 3;
    public final static int idUpperV1 = 2;
    public final static int idUpperV2 = 12;
    public final static int idUpperW = 0;
    public final static int idUpperW2 = 13;
    public final static int idUpperX = 1;
    public final static int idUpperX0 = 0;
    public final static int idUpperX1 = 0;
    public final static int idUpperX2 = 14;
    public final static int idUpperY = 2;
    public final static int idUpperY0 = 1;
    public final static int idUpperY1 = 1;
    public final static int idUpperY2 = 15;
    public final static int idUpperZ = 3;
    public final static int idUpperZ0 = 2;
    /**
     * Lower ...0 names: idLowerA0 to idLowerC0 hold 4 to 6, idLowerE0 to idLowerS0 count 1 to 15,
     * idLowerT0 and idLowerU0 hold 18 and 19, idLowerW0 and idLowerX0 hold 0 and 1, and idLowerY0
     * and idLowerZ0 jump to 86 and 116.
     */
    public final static int idLowerA0 = 4;
    /**
     * Lower ...1 names count 3 to 8 from idLowerA1 to idLowerF1. They then start from 0 three
     * times: at idLowerH1, at idLowerK1 and at idLowerR1, and the last run ends at 8 with
     * idLowerZ1.
     */
    public final static int idLowerA1 = 3;
    /**
     * Lower ...2 names count 0 to 16 from idLowerA2 to idLowerQ2, then 0 to 4 from idLowerS2 to
     * idLowerW2, then 0 and 1 for idLowerY2 and idLowerZ2.
     */
    public final static int idLowerA2 = 0;
    /**
     * Lower ...3 names start at 0 with idLowerA3 and skip the value 1. They then rise by one from
     * 2 at idLowerB3 to 26 at idLowerZ3.
     */
    public final static int idLowerA3 = 0;
    /**
     * Plain lower names rise unevenly from 0 at idLowerB to 28 at idLowerS, with jumps such as 3
     * to 7 and 17 to 20. idLowerU, idLowerW and idLowerY are 0, and idLowerZ is 2.
     */
    public final static int idLowerB = 0;
    public final static int idLowerB0 = 5;
    public final static int idLowerB1 = 4;
    public final static int idLowerB2 = 1;
    public final static int idLowerB3 = 2;
    public final static int idLowerC = 1;
    public final static int idLowerC0 = 6;
    public final static int idLowerC1 = 5;
    public final static int idLowerC2 = 2;
    public final static int idLowerC3 = 3;
    public final static int idLowerD = 2;
    public final static int idLowerD1 = 6;
    public final static int idLowerD2 = 3;
    public final static int idLowerD3 = 4;
    public final static int idLowerE = 3;
    public final static int idLowerE0 = 1;
    public final static int idLowerE1 = 7;
    public final static int idLowerE2 = 4;
    public final static int idLowerE3 = 5;
    public final static int idLowerF = 7;
    public final static int idLowerF0 = 2;
    public final static int idLowerF1 = 8;
    public final static int idLowerF2 = 5;
    public final static int idLowerF3 = 6;
    public final static int idLowerG = 9;
    public final static int idLowerG0 = 3;
    public final static int idLowerG2 = 6;
    public final static int idLowerG3 = 7;
    public final static int idLowerH = 10;
    public final static int idLowerH0 = 4;
    public final static int idLowerH1 = 0;
    public final static int idLowerH2 = 7;
    public final static int idLowerH3 = 8;
    public final static int idLowerI = 12;
    public final static int idLowerI0 = 5;
    public final static int idLowerI1 = 1;
    public final static int idLowerI2 = 8;
    public final static int idLowerI3 = 9;
    public final static int idLowerJ = 13;
    public final static int idLowerJ0 = 6;
    public final static int idLowerJ2 = 9;
    public final static int idLowerJ3 = 10;
    public final static int idLowerK = 14;
    public final static int idLowerK0 = 7;
    public final static int idLowerK1 = 0;
    public final static int idLowerK2 = 10;
    public final static int idLowerK3 = 11;
    public final static int idLowerL = 15;
    public final static int idLowerL0 = 8;
    public final static int idLowerL1 = 1;
    public final static int idLowerL2 = 11;
    public final static int idLowerL3 = 12;
    public final static int idLowerM = 17;
    public final static int idLowerM0 = 9;
    public final static int idLowerM1 = 2;
    public final static int idLowerM2 = 12;
    public final static int idLowerM3 = 13;
    public final static int idLowerN = 20;
    public final static int idLowerN0 = 10;
    public final static int idLowerN1 = 3;
    public final static int idLowerN2 = 13;
    public final static int idLowerN3 = 14;
    public final static int idLowerO = 22;
    public final static int idLowerO0 = 11;
    public final static int idLowerO1 = 4;
    public final static int idLowerO2 = 14;
    public final static int idLowerO3 = 15;
    public final static int idLowerP = 25;
    public final static int idLowerP0 = 12;
    public final static int idLowerP1 = 5;
    public final static int idLowerP2 = 15;
    public final static int idLowerP3 = 16;
    public final static int idLowerQ = 26;
    public final static int idLowerQ0 = 13;
    public final static int idLowerQ2 = 16;
    public final static int idLowerQ3 = 17;
    public final static int idLowerR = 27;
    public final static int idLowerR0 = 14;
    public final static int idLowerR1 = 0;
    public final static int idLowerR3 = 18;
    public final static int idLowerS = 28;
    public final static int idLowerS0 = 15;
    public final static int idLowerS1 = 1;
    public final static int idLowerS2 = 0;
    public final static int idLowerS3 = 19;
    public final static int idLowerT0 = 18;
    public final static int idLowerT1 = 2;
    public final static int idLowerT2 = 1;
    public final static int idLowerT3 = 20;
    public final static int idLowerU = 0;
    public final static int idLowerU0 = 19;
    public final static int idLowerU1 = 3;
    public final static int idLowerU2 = 2;
    public final static int idLowerU3 = 21;
    public final static int idLowerV1 = 4;
    public final static int idLowerV2 = 3;
    public final static int idLowerV3 = 22;
    public final static int idLowerW = 0;
    public final static int idLowerW0 = 0;
    public final static int idLowerW1 = 5;
    public final static int idLowerW2 = 4;
    public final static int idLowerW3 = 23;
    public final static int idLowerX0 = 1;
    public final static int idLowerX1 = 6;
    public final static int idLowerX3 = 24;
    public final static int idLowerY = 0;
    public final static int idLowerY0 = 86;
    public final static int idLowerY1 = 7;
    public final static int idLowerY2 = 0;
    public final static int idLowerY3 = 25;
    public final static int idLowerZ = 2;
    public final static int idLowerZ0 = 116;
    public final static int idLowerZ1 = 8;
    public final static int idLowerZ2 = 1;
    public final static int idLowerZ3 = 26;
    /**
     * Every array in the class is in strictly ascending order, so java.util.Arrays.binarySearch
     * finds any value in it; a value inserted out of order would break such searches. static final
     * fixes only the reference, and all readers share one array object. This array holds 29
     * entries, positions 0 to 28.
     */
    public final static int[] attrGroupLowerA = {2130968654, 2130968661, 2130968662, 2130968875, 2130968876,
            2130968877, 2130968878, 2130968879, 2130968880, 2130968921,
            2130968946, 2130968947, 2130968989, 2130969101, 2130969108,
            2130969114, 2130969115, 2130969119, 2130969138, 2130969162,
            2130969295, 2130969412, 2130969464, 2130969472, 2130969473,
            2130969625, 2130969629, 2130969757, 2130969770};
    /**
     * attrGroupLowerT, attrGroupLowerV and attrGroupK0 hold a single entry each, so 0 is their
     * only valid position.
     */
    public final static int[] attrGroupLowerT = {16842931};
    public final static int[] attrGroupLowerV = {16843071};
    /**
     * Five of its six entries also appear in attrGroupLowerA, but at other positions. For example,
     * 2130969101 sits at position 3 here and at 13 there, so a position cannot be carried from one
     * array to the other.
     */
    public final static int[] attrGroupLowerX = {2130968654, 2130968661, 2130968798, 2130969101, 2130969629, 2130969770};
    /**
     * Holds 8 entries. Its first value, 16842994, is also position 1 of attrGroupK3.
     */
    public final static int[] attrGroupD = {16842994, 2130968715, 2130968716, 2130969284, 2130969285, 2130969408, 2130969575, 2130969577};
    public final static int[] attrGroupM = {16843033, 2130969598, 2130969755, 2130969756};
    public final static int[] attrGroupQ = {16843074, 2130969751, 2130969752, 2130969753};
    /**
     * Holds 7 entries. Its first value, 16842804, also opens attrGroupLowerD0.
     */
    public final static int[] attrGroupV = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 entries. 2130969077, 2130969086, 2130969672 and 2130969727 sit at positions 16, 17,
     * 20 and 21 here and make up positions 12 to 15 of attrGroupM2.
     */
    public final static int[] attrGroupLowerD0 = {16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968970, 2130968971, 2130968972, 2130968973, 2130968975, 2130968976, 2130968977, 2130968978, 2130968993, 2130969044, 2130969077, 2130969086, 2130969190, 2130969277, 2130969672, 2130969727};
    /**
     * The longest array, with over a hundred entries. 16842926 also appears in attrGroupO1, and
     * 2130969114 also appears in attrGroupLowerA.
     */
    public final static int[] attrGroupLowerV0 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968625, 2130968626, 2130968627, 2130968628, 2130968647, 2130968690, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968718, 2130968719, 2130968746, 2130968755, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968818, 2130968835, 2130968837, 2130968848, 2130968891, 2130968942, 2130968943, 2130968944, 2130968952, 2130968957, 2130968982, 2130968983, 2130968986, 2130968987, 2130968988, 2130969114, 2130969132, 2130969280, 2130969281, 2130969282, 2130969283, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969438, 2130969439, 2130969440, 2130969463, 2130969465, 2130969493, 2130969495, 2130969496, 2130969497, 2130969524, 2130969530, 2130969531, 2130969532, 2130969589, 2130969590, 2130969638, 2130969695, 2130969697, 2130969698, 2130969699, 2130969701, 2130969702, 2130969703, 2130969704, 2130969715, 2130969716, 2130969773, 2130969774, 2130969776, 2130969777, 2130969814, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837};

    public final static int[] attrGroupK0 = {2130968632};
    public final static int[] attrGroupM0 = {16843016, 2130968743, 2130968744, 2130968745};
    public final static int[] attrGroupR0 = {16843015, 2130968713, 2130968720, 2130968721};
    /**
     * Holds 9 entries. 16842927 is also position 0 of attrGroupZ2, and 2130968947 is position 11
     * of attrGroupLowerA.
     */
    public final static int[] attrGroupW0 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968947, 2130968955, 2130969364, 2130969571};
    public final static int[] attrGroupLowerG1 = {16843436, 16843437};
    /**
     * Holds 6 entries. All but the last, 16843232, also appear in attrGroupLowerQ1.
     */
    public final static int[] attrGroupLowerJ1 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public final static int[] attrGroupLowerQ1 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968635, 2130968874, 2130969125, 2130969126, 2130969420, 2130969566, 2130969779};
    public final static int[] attrGroupO1 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969470, 2130969618};
    /**
     * Holds 3 entries. 16843126 is position 0 here and position 1 of attrGroupLowerR2.
     */
    public final static int[] attrGroupT1 = {16843126, 16843465, 2130969428};
    public final static int[] attrGroupW1 = {2130969430, 2130969436};
    /**
     * Holds 17 entries. Its first value, 16842970, is position 1 of attrGroupD3.
     */
    public final static int[] attrGroupZ1 = {16842970, 16843039, 16843296, 16843364, 2130968791, 2130968865, 2130968936, 2130969094, 2130969127, 2130969191, 2130969490, 2130969491, 2130969521, 2130969522, 2130969623, 2130969635, 2130969820};
    /**
     * Holds 5 entries. Its last, 2130969464, also appears at position 22 of attrGroupLowerA and
     * position 17 of attrGroupZ2.
     */
    public final static int[] attrGroupLowerR2 = {16842930, 16843126, 16843131, 16843362, 2130969464};
    /**
     * Holds 14 entries. 16843074 is position 2 here and position 0 of attrGroupQ.
     */
    public final static int[] attrGroupLowerX2 = {16843044, 16843045, 16843074, 2130969574, 2130969592, 2130969636, 2130969637, 2130969639, 2130969745, 2130969746, 2130969747, 2130969784, 2130969791, 2130969792};
    public final static int[] attrGroupM2 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969077, 2130969086, 2130969672, 2130969727};
    /**
     * Holds 30 entries, positions 0 to 29. Positions 5 to 10 hold 2130968875 to 2130968880, the
     * same six values attrGroupLowerA holds at positions 3 to 8.
     */
    public final static int[] attrGroupZ2 = {16842927, 16843072, 2130968714, 2130968799, 2130968800, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130969295, 2130969296, 2130969356, 2130969365, 2130969409, 2130969410, 2130969464, 2130969625, 2130969627, 2130969628, 2130969757, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969768, 2130969769};
    public final static int[] attrGroupD3 = {16842752, 16842970, 2130969432, 2130969435, 2130969737};
    public final static int[] attrGroupG3 = {16842964, 2130968663, 2130968664};
    /**
     * Its first value, 16842960, also appears in attrGroupLowerJ1 and attrGroupLowerQ1.
     */
    public final static int[] attrGroupK3 = {16842960, 16842994, 16842995};

}
