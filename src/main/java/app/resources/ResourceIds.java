/*
 * Holds fixed tables of attribute ids as int arrays, plus int constants that name positions inside
 * those arrays. A caller pairs an array with a position constant of the same set number, for
 * example attrSet41[attrSet41Index3], to read one id. There are no methods and no state beyond
 * these static fields. Every array lists its ids in strictly ascending order, and the same id
 * often sits at different positions in different arrays. A position constant is therefore only
 * meaningful with its own array. Because each IndexK field is a compile-time constant, javac
 * copies its value into the code that reads it.
 */
package app.resources;

/**
 * Attribute id sets ({@code attrSetN}) and the positions of single attributes
 * within them ({@code attrSetNIndexK} is position K of {@code attrSetN}).
 */
public final class ResourceIds {

    /**
     * Constants are interleaved across sets in this list, so the name, not the place in the list,
     * ties a constant to its array. Each constant's value equals the K in its name and must stay
     * below its array's length. Here attrSet7Index21 is 21 and reads attrSet7[21], which is
     * 2130968771.
     */
    public static final int attrSet7Index21 = 21;
    /**
     * Worked example: attrSet12Index12 is 12, and attrSet12[12] is 2130969030. Every position from
     * 0 to 22 of the 23-entry attrSet12 has a constant.
     */
    public static final int attrSet12Index12 = 12;
    public static final int attrSet21Index2 = 2;
    /**
     * attrSet26 and attrSet27 hold the same two ids in the same order. So attrSet26Index0 and
     * attrSet27Index0 both yield 2130968720, and the Index1 constants of both yield 2130969807.
     */
    public static final int attrSet26Index0 = 0;
    /**
     * This is the last position of the 34-entry attrSet32 and reads 2130969780. Appending an id to
     * that array would need a new attrSet32Index34 to reach it by name.
     */
    public static final int attrSet32Index33 = 33;
    public static final int attrSet39Index1 = 1;
    /**
     * Worked example: attrSet44[51] is 2130969458. It is one of the 63 named positions in the
     * 65-entry attrSet44.
     */
    public static final int attrSet44Index51 = 51;

    /**
     * attrSet4 has constants for positions 1 through 8 only. Its position 0, which holds 16843065,
     * has no named constant in this class.
     */
    public static final int attrSet4Index1 = 1;
    public static final int attrSet7Index22 = 22;
    public static final int attrSet12Index13 = 13;
    public static final int attrSet21Index3 = 3;
    public static final int attrSet26Index1 = 1;
    public static final int attrSet39Index2 = 2;
    /**
     * attrSet44[0] is 16842766. The same id is also at position 0 of attrSet15 and attrSet38, so
     * all three Index0 constants happen to agree.
     */
    public static final int attrSet44Index0 = 0;
    public static final int attrSet44Index52 = 52;

    public static final int attrSet4Index2 = 2;
    public static final int attrSet7Index23 = 23;
    public static final int attrSet12Index14 = 14;
    public static final int attrSet21Index4 = 4;
    /**
     * attrSet33 holds one id, 2130969345. In attrSet11 that id is at position 1, so
     * attrSet33Index0 cannot stand in for attrSet11Index1 even though both reach the same value.
     */
    public static final int attrSet33Index0 = 0;
    public static final int attrSet39Index3 = 3;
    public static final int attrSet44Index1 = 1;
    public static final int attrSet44Index53 = 53;

    public static final int attrSet4Index3 = 3;
    public static final int attrSet7Index24 = 24;
    public static final int attrSet12Index15 = 15;
    public static final int attrSet21Index5 = 5;
    public static final int attrSet27Index0 = 0;
    public static final int attrSet39Index4 = 4;
    public static final int attrSet44Index2 = 2;
    public static final int attrSet44Index54 = 54;

    public static final int attrSet4Index4 = 4;
    public static final int attrSet7Index25 = 25;
    public static final int attrSet12Index16 = 16;
    public static final int attrSet21Index6 = 6;
    public static final int attrSet27Index1 = 1;
    /**
     * attrSet34 has a single entry, so 0 is its only valid position.
     */
    public static final int attrSet34Index0 = 0;
    public static final int attrSet39Index5 = 5;
    public static final int attrSet44Index3 = 3;
    /**
     * After attrSet44Index54 the next constant for this set is 57. Positions 55 and 56, holding
     * 2130969538 and 2130969541, have no constant here, and position 57 reads 2130969601.
     */
    public static final int attrSet44Index57 = 57;

    public static final int attrSet4Index5 = 5;
    public static final int attrSet7Index26 = 26;
    public static final int attrSet12Index17 = 17;
    public static final int attrSet21Index7 = 7;
    public static final int attrSet39Index6 = 6;
    public static final int attrSet44Index4 = 4;
    public static final int attrSet44Index58 = 58;

    public static final int attrSet4Index6 = 6;
    public static final int attrSet7Index27 = 27;
    public static final int attrSet12Index18 = 18;
    public static final int attrSet21Index8 = 8;
    /**
     * attrSet28[0] is 2130969538. The same id sits at attrSet5[17], attrSet7[37] and
     * attrSet44[55], which shows that positions are counted per array, not per id.
     */
    public static final int attrSet28Index0 = 0;
    /**
     * attrSet35 holds only 2130968682, so this constant is its one valid position.
     */
    public static final int attrSet35Index0 = 0;
    public static final int attrSet39Index7 = 7;
    public static final int attrSet44Index5 = 5;
    public static final int attrSet44Index59 = 59;

    public static final int attrSet4Index7 = 7;
    public static final int attrSet7Index28 = 28;
    public static final int attrSet12Index19 = 19;
    public static final int attrSet21Index9 = 9;
    /**
     * attrSet28Index1 reads 2130969541, the id that follows 2130969538 in every array shown that
     * holds both.
     */
    public static final int attrSet28Index1 = 1;
    public static final int attrSet44Index6 = 6;
    public static final int attrSet44Index60 = 60;

    public static final int attrSet4Index8 = 8;
    public static final int attrSet7Index29 = 29;
    public static final int attrSet12Index20 = 20;
    public static final int attrSet21Index10 = 10;
    public static final int attrSet36Index0 = 0;
    /**
     * attrSet40 holds only 2130969807, the same id found at position 1 of attrSet26 and attrSet27.
     */
    public static final int attrSet40Index0 = 0;
    public static final int attrSet44Index7 = 7;
    public static final int attrSet44Index61 = 61;

    public static final int attrSet7Index30 = 30;
    public static final int attrSet12Index21 = 21;
    public static final int attrSet21Index11 = 11;
    public static final int attrSet29Index0 = 0;
    /**
     * attrSet36 has ten entries, all named by attrSet36Index0 through attrSet36Index9. Index1
     * reads 2130968894.
     */
    public static final int attrSet36Index1 = 1;
    public static final int attrSet44Index8 = 8;
    public static final int attrSet44Index62 = 62;

    public static final int attrSet5Index0 = 0;
    public static final int attrSet7Index31 = 31;
    public static final int attrSet12Index22 = 22;
    public static final int attrSet21Index12 = 12;
    public static final int attrSet29Index1 = 1;
    public static final int attrSet36Index2 = 2;
    /**
     * All 26 positions of attrSet41 have constants, from Index0 (2130969640) to Index25
     * (2130969667).
     */
    public static final int attrSet41Index0 = 0;
    public static final int attrSet44Index9 = 9;
    public static final int attrSet44Index63 = 63;

    public static final int attrSet5Index1 = 1;
    public static final int attrSet7Index32 = 32;
    public static final int attrSet21Index13 = 13;
    public static final int attrSet29Index2 = 2;
    public static final int attrSet36Index3 = 3;
    public static final int attrSet41Index1 = 1;
    public static final int attrSet44Index10 = 10;
    public static final int attrSet44Index64 = 64;

    public static final int attrSet5Index2 = 2;
    public static final int attrSet7Index33 = 33;
    /**
     * attrSet13 and attrSet14 each hold two ids. attrSet13Index0 reads 2130969199, and
     * attrSet14Index0 reads 2130968675.
     */
    public static final int attrSet13Index0 = 0;
    public static final int attrSet21Index14 = 14;
    public static final int attrSet36Index4 = 4;
    public static final int attrSet41Index2 = 2;
    public static final int attrSet44Index11 = 11;

    public static final int attrSet5Index3 = 3;
    public static final int attrSet7Index34 = 34;
    public static final int attrSet13Index1 = 1;
    public static final int attrSet21Index15 = 15;
    public static final int attrSet30Index0 = 0;
    public static final int attrSet36Index5 = 5;
    public static final int attrSet41Index3 = 3;
    public static final int attrSet44Index12 = 12;
    /**
     * attrSet45[0] is 16842804. This id is also at position 0 of attrSet7, attrSet30 and
     * attrSet46.
     */
    public static final int attrSet45Index0 = 0;

    public static final int attrSet5Index4 = 4;
    public static final int attrSet7Index35 = 35;
    public static final int attrSet21Index16 = 16;
    public static final int attrSet30Index1 = 1;
    public static final int attrSet36Index6 = 6;
    public static final int attrSet41Index4 = 4;
    public static final int attrSet44Index13 = 13;
    public static final int attrSet45Index1 = 1;

    public static final int attrSet5Index5 = 5;
    public static final int attrSet7Index36 = 36;
    /**
     * attrSet14Index0 reads 2130968675, the only entry of attrSet16, which is why attrSet16Index0
     * is also 0.
     */
    public static final int attrSet14Index0 = 0;
    /**
     * attrSet21 jumps from Index16 to Index19. Positions 17 and 18, holding 2130969538 and
     * 2130969541, have no constant, and Index19 reads 2130969616.
     */
    public static final int attrSet21Index19 = 19;
    public static final int attrSet30Index2 = 2;
    public static final int attrSet36Index7 = 7;
    public static final int attrSet41Index5 = 5;
    public static final int attrSet44Index14 = 14;
    public static final int attrSet45Index2 = 2;

    public static final int attrSet5Index6 = 6;
    public static final int attrSet7Index37 = 37;
    public static final int attrSet14Index1 = 1;
    public static final int attrSet21Index20 = 20;
    public static final int attrSet36Index8 = 8;
    public static final int attrSet41Index6 = 6;
    public static final int attrSet44Index15 = 15;

    public static final int attrSet5Index7 = 7;
    /**
     * attrSet7 has no Index38. Position 38 holds 2130969541, and Index39 reads 2130969572.
     */
    public static final int attrSet7Index39 = 39;
    public static final int attrSet31Index0 = 0;
    public static final int attrSet36Index9 = 9;
    public static final int attrSet41Index7 = 7;
    public static final int attrSet44Index16 = 16;
    /**
     * attrSet46 has eight entries, and each position 0 through 7 is named. Index0 reads 16842804.
     */
    public static final int attrSet46Index0 = 0;

    public static final int attrSet5Index8 = 8;
    public static final int attrSet7Index40 = 40;
    /**
     * attrSet15 has 17 entries. Index0 reads 16842766, and the constants cover positions 0 to 12,
     * 15 and 16.
     */
    public static final int attrSet15Index0 = 0;
    /**
     * attrSet22Index0 reads 2130968747. That id does not appear in attrSet8, even though attrSet8
     * shares the other two ids of attrSet22.
     */
    public static final int attrSet22Index0 = 0;
    public static final int attrSet31Index1 = 1;
    public static final int attrSet41Index8 = 8;
    public static final int attrSet44Index17 = 17;
    public static final int attrSet46Index1 = 1;

    public static final int attrSet5Index9 = 9;
    public static final int attrSet7Index41 = 41;
    public static final int attrSet15Index1 = 1;
    public static final int attrSet22Index1 = 1;
    public static final int attrSet31Index2 = 2;
    public static final int attrSet37Index0 = 0;
    public static final int attrSet41Index9 = 9;
    public static final int attrSet44Index18 = 18;
    public static final int attrSet46Index2 = 2;

    public static final int attrSet5Index10 = 10;
    public static final int attrSet15Index2 = 2;
    public static final int attrSet22Index2 = 2;
    public static final int attrSet37Index1 = 1;
    public static final int attrSet41Index10 = 10;
    public static final int attrSet44Index19 = 19;
    public static final int attrSet46Index3 = 3;

    public static final int attrSet5Index11 = 11;
    /**
     * attrSet8 has seven entries, all named. Index0 reads 2130968748.
     */
    public static final int attrSet8Index0 = 0;
    public static final int attrSet15Index3 = 3;
    public static final int attrSet32Index0 = 0;
    public static final int attrSet37Index2 = 2;
    public static final int attrSet41Index11 = 11;
    public static final int attrSet44Index20 = 20;
    public static final int attrSet46Index4 = 4;

    public static final int attrSet5Index12 = 12;
    public static final int attrSet8Index1 = 1;
    public static final int attrSet15Index4 = 4;
    /**
     * attrSet23 has constants for positions 1 to 4 and 6 to 9 only. Positions 0 (16843277) and 5
     * (2130969417) are unnamed.
     */
    public static final int attrSet23Index1 = 1;
    public static final int attrSet32Index1 = 1;
    public static final int attrSet37Index3 = 3;
    public static final int attrSet41Index12 = 12;
    public static final int attrSet44Index21 = 21;
    public static final int attrSet46Index5 = 5;

    public static final int attrSet5Index13 = 13;
    public static final int attrSet8Index2 = 2;
    public static final int attrSet15Index5 = 5;
    public static final int attrSet23Index2 = 2;
    public static final int attrSet32Index2 = 2;
    public static final int attrSet37Index4 = 4;
    public static final int attrSet41Index13 = 13;
    public static final int attrSet44Index22 = 22;
    public static final int attrSet46Index6 = 6;

    public static final int attrSet5Index14 = 14;
    public static final int attrSet8Index3 = 3;
    public static final int attrSet15Index6 = 6;
    public static final int attrSet23Index3 = 3;
    public static final int attrSet32Index3 = 3;
    public static final int attrSet37Index5 = 5;
    public static final int attrSet41Index14 = 14;
    public static final int attrSet44Index23 = 23;
    public static final int attrSet46Index7 = 7;

    public static final int attrSet5Index15 = 15;
    public static final int attrSet8Index4 = 4;
    public static final int attrSet15Index7 = 7;
    public static final int attrSet23Index4 = 4;
    public static final int attrSet32Index4 = 4;
    public static final int attrSet37Index6 = 6;
    public static final int attrSet41Index15 = 15;
    public static final int attrSet44Index24 = 24;

    public static final int attrSet5Index16 = 16;
    public static final int attrSet8Index5 = 5;
    public static final int attrSet15Index8 = 8;
    /**
     * Following the skipped position 5, attrSet23Index6 reads 2130969494.
     */
    public static final int attrSet23Index6 = 6;
    public static final int attrSet32Index5 = 5;
    /**
     * attrSet37 jumps from Index6 to Index9, leaving positions 7 and 8 unnamed. Index9 reads
     * 2130969616, and Index10 reads 2130969617.
     */
    public static final int attrSet37Index9 = 9;
    public static final int attrSet41Index16 = 16;
    public static final int attrSet44Index25 = 25;

    /**
     * attrSet1 has eight entries, all named. Index0 reads 16842964, which is also attrSet21[0] and
     * attrSet32[1].
     */
    public static final int attrSet1Index0 = 0;
    public static final int attrSet5Index17 = 17;
    public static final int attrSet8Index6 = 6;
    public static final int attrSet15Index9 = 9;
    public static final int attrSet23Index7 = 7;
    public static final int attrSet32Index6 = 6;
    public static final int attrSet37Index10 = 10;
    public static final int attrSet41Index17 = 17;
    public static final int attrSet44Index26 = 26;

    public static final int attrSet1Index1 = 1;
    public static final int attrSet15Index10 = 10;
    public static final int attrSet23Index8 = 8;
    public static final int attrSet32Index7 = 7;
    public static final int attrSet41Index18 = 18;
    public static final int attrSet44Index27 = 27;

    public static final int attrSet1Index2 = 2;
    /**
     * This is the only named position of the 13-entry attrSet6, and it reads 2130968723.
     */
    public static final int attrSet6Index3 = 3;
    public static final int attrSet9Index0 = 0;
    public static final int attrSet15Index11 = 11;
    public static final int attrSet23Index9 = 9;
    public static final int attrSet32Index8 = 8;
    public static final int attrSet38Index0 = 0;
    public static final int attrSet41Index19 = 19;
    public static final int attrSet44Index28 = 28;

    public static final int attrSet1Index3 = 3;
    public static final int attrSet9Index1 = 1;
    public static final int attrSet15Index12 = 12;
    public static final int attrSet32Index9 = 9;
    /**
     * attrSet38 has no Index1, so position 1 (16842788) is unnamed. Index2 reads 16843078.
     */
    public static final int attrSet38Index2 = 2;
    public static final int attrSet41Index20 = 20;
    public static final int attrSet44Index29 = 29;

    public static final int attrSet1Index4 = 4;
    public static final int attrSet7Index0 = 0;
    public static final int attrSet9Index2 = 2;
    /**
     * attrSet15 jumps from Index12 to Index15. Positions 13 and 14 hold 2130969538 and 2130969541,
     * and Index15 reads 2130969572.
     */
    public static final int attrSet15Index15 = 15;
    /**
     * attrSet24[0] is 16843191, but in attrSet21 the same id is at position 1. So attrSet24Index0
     * and attrSet21Index1 reach one id through different numbers.
     */
    public static final int attrSet24Index0 = 0;
    public static final int attrSet32Index10 = 10;
    public static final int attrSet38Index3 = 3;
    public static final int attrSet41Index21 = 21;
    public static final int attrSet44Index30 = 30;

    public static final int attrSet1Index5 = 5;
    public static final int attrSet7Index1 = 1;
    public static final int attrSet15Index16 = 16;
    public static final int attrSet24Index1 = 1;
    public static final int attrSet32Index11 = 11;
    public static final int attrSet38Index4 = 4;
    public static final int attrSet41Index22 = 22;
    public static final int attrSet44Index31 = 31;

    public static final int attrSet1Index6 = 6;
    public static final int attrSet7Index2 = 2;
    public static final int attrSet10Index0 = 0;
    public static final int attrSet24Index2 = 2;
    public static final int attrSet32Index12 = 12;
    public static final int attrSet38Index5 = 5;
    public static final int attrSet41Index23 = 23;
    public static final int attrSet44Index32 = 32;

    public static final int attrSet1Index7 = 7;
    public static final int attrSet7Index3 = 3;
    public static final int attrSet10Index1 = 1;
    public static final int attrSet16Index0 = 0;
    public static final int attrSet24Index3 = 3;
    public static final int attrSet32Index13 = 13;
    public static final int attrSet38Index6 = 6;
    public static final int attrSet41Index24 = 24;
    public static final int attrSet44Index33 = 33;

    public static final int attrSet7Index4 = 4;
    public static final int attrSet24Index4 = 4;
    public static final int attrSet32Index14 = 14;
    public static final int attrSet38Index7 = 7;
    public static final int attrSet41Index25 = 25;
    public static final int attrSet44Index34 = 34;

    public static final int attrSet2Index0 = 0;
    public static final int attrSet7Index5 = 5;
    public static final int attrSet11Index0 = 0;
    public static final int attrSet17Index0 = 0;
    public static final int attrSet24Index5 = 5;
    public static final int attrSet32Index15 = 15;
    public static final int attrSet38Index8 = 8;
    public static final int attrSet44Index35 = 35;

    public static final int attrSet2Index1 = 1;
    public static final int attrSet7Index6 = 6;
    public static final int attrSet11Index1 = 1;
    public static final int attrSet17Index1 = 1;
    public static final int attrSet24Index6 = 6;
    public static final int attrSet32Index16 = 16;
    public static final int attrSet38Index9 = 9;
    /**
     * attrSet42 has 16 entries, and Index0 reads 16842901. Positions 11, 13 and 15 have no
     * constant.
     */
    public static final int attrSet42Index0 = 0;
    public static final int attrSet44Index36 = 36;

    public static final int attrSet2Index2 = 2;
    public static final int attrSet7Index7 = 7;
    public static final int attrSet11Index2 = 2;
    public static final int attrSet24Index7 = 7;
    public static final int attrSet32Index17 = 17;
    public static final int attrSet38Index10 = 10;
    public static final int attrSet42Index1 = 1;
    public static final int attrSet44Index37 = 37;

    public static final int attrSet7Index8 = 8;
    public static final int attrSet18Index0 = 0;
    public static final int attrSet24Index8 = 8;
    public static final int attrSet32Index18 = 18;
    public static final int attrSet38Index11 = 11;
    public static final int attrSet42Index2 = 2;
    public static final int attrSet44Index38 = 38;

    public static final int attrSet3Index0 = 0;
    public static final int attrSet7Index9 = 9;
    public static final int attrSet12Index0 = 0;
    public static final int attrSet18Index1 = 1;
    public static final int attrSet24Index9 = 9;
    public static final int attrSet32Index19 = 19;
    public static final int attrSet38Index12 = 12;
    public static final int attrSet42Index3 = 3;
    public static final int attrSet44Index39 = 39;

    public static final int attrSet3Index1 = 1;
    public static final int attrSet7Index10 = 10;
    public static final int attrSet12Index1 = 1;
    public static final int attrSet18Index2 = 2;
    public static final int attrSet32Index20 = 20;
    public static final int attrSet38Index13 = 13;
    public static final int attrSet42Index4 = 4;
    public static final int attrSet44Index40 = 40;

    public static final int attrSet3Index2 = 2;
    public static final int attrSet7Index11 = 11;
    public static final int attrSet12Index2 = 2;
    public static final int attrSet25Index0 = 0;
    public static final int attrSet32Index21 = 21;
    public static final int attrSet38Index14 = 14;
    public static final int attrSet42Index5 = 5;
    public static final int attrSet44Index41 = 41;

    public static final int attrSet3Index3 = 3;
    public static final int attrSet7Index12 = 12;
    public static final int attrSet12Index3 = 3;
    /**
     * attrSet19 holds four consecutive ids, 2130968656 to 2130968659, named by Index0 to Index3.
     */
    public static final int attrSet19Index0 = 0;
    public static final int attrSet25Index1 = 1;
    public static final int attrSet32Index22 = 22;
    public static final int attrSet38Index15 = 15;
    public static final int attrSet42Index6 = 6;
    public static final int attrSet44Index42 = 42;

    public static final int attrSet3Index4 = 4;
    public static final int attrSet7Index13 = 13;
    public static final int attrSet12Index4 = 4;
    public static final int attrSet19Index1 = 1;
    public static final int attrSet25Index2 = 2;
    public static final int attrSet32Index23 = 23;
    public static final int attrSet38Index16 = 16;
    public static final int attrSet42Index7 = 7;
    public static final int attrSet44Index43 = 43;

    public static final int attrSet3Index5 = 5;
    public static final int attrSet7Index14 = 14;
    public static final int attrSet12Index5 = 5;
    public static final int attrSet19Index2 = 2;
    public static final int attrSet25Index3 = 3;
    public static final int attrSet32Index24 = 24;
    public static final int attrSet38Index17 = 17;
    public static final int attrSet42Index8 = 8;
    public static final int attrSet44Index44 = 44;

    public static final int attrSet3Index6 = 6;
    public static final int attrSet7Index15 = 15;
    public static final int attrSet12Index6 = 6;
    public static final int attrSet19Index3 = 3;
    public static final int attrSet25Index4 = 4;
    public static final int attrSet32Index25 = 25;
    public static final int attrSet38Index18 = 18;
    public static final int attrSet42Index9 = 9;
    public static final int attrSet44Index45 = 45;

    public static final int attrSet3Index7 = 7;
    public static final int attrSet7Index16 = 16;
    public static final int attrSet12Index7 = 7;
    public static final int attrSet25Index5 = 5;
    public static final int attrSet32Index26 = 26;
    public static final int attrSet38Index19 = 19;
    public static final int attrSet42Index10 = 10;
    public static final int attrSet44Index46 = 46;

    public static final int attrSet3Index8 = 8;
    public static final int attrSet7Index17 = 17;
    public static final int attrSet12Index8 = 8;
    public static final int attrSet20Index0 = 0;
    public static final int attrSet25Index6 = 6;
    /**
     * attrSet32 jumps from Index26 to Index29, leaving positions 27 and 28 unnamed. Index29 reads
     * 2130969619.
     */
    public static final int attrSet32Index29 = 29;
    public static final int attrSet38Index20 = 20;
    /**
     * Worked example: attrSet42[12] is 2130969077, and the later attrSet42Index14 reads
     * 2130969672.
     */
    public static final int attrSet42Index12 = 12;
    public static final int attrSet44Index47 = 47;

    public static final int attrSet3Index9 = 9;
    public static final int attrSet7Index18 = 18;
    public static final int attrSet12Index9 = 9;
    /**
     * attrSet25 jumps from Index6 to Index10, leaving positions 7 to 9 unnamed. Index10 reads
     * 2130969616, and Index11 reads 2130969617.
     */
    public static final int attrSet25Index10 = 10;
    public static final int attrSet32Index30 = 30;
    public static final int attrSet38Index21 = 21;
    public static final int attrSet42Index14 = 14;
    public static final int attrSet44Index48 = 48;

    public static final int attrSet3Index10 = 10;
    public static final int attrSet7Index19 = 19;
    public static final int attrSet12Index10 = 10;
    public static final int attrSet21Index0 = 0;
    public static final int attrSet25Index11 = 11;
    public static final int attrSet32Index31 = 31;
    public static final int attrSet44Index49 = 49;

    public static final int attrSet3Index11 = 11;
    public static final int attrSet7Index20 = 20;
    public static final int attrSet12Index11 = 11;
    public static final int attrSet21Index1 = 1;
    public static final int attrSet32Index32 = 32;
    public static final int attrSet39Index0 = 0;
    /**
     * attrSet43 holds one id, 2130969722, so this is its only valid position.
     */
    public static final int attrSet43Index0 = 0;
    public static final int attrSet44Index50 = 50;

    /**
     * Each array is strictly ascending. Inserting an id moves every later entry up by one, so
     * every IndexK constant at or after that point for this set must be renumbered. Callers must
     * be recompiled because the constant values are copied into their code.
     */
    public static final int[] attrSet1 = {
            16842964,
            16843919,
            16844096,
            2130968989,
            2130969014,
            2130969274,
            2130969275,
            2130969613
    };
    /**
     * Three consecutive ids, 2130969269 to 2130969271, named by attrSet2Index0 to attrSet2Index2.
     */
    public static final int[] attrSet2 = {
            2130969269,
            2130969270,
            2130969271
    };
    /**
     * Twelve entries, each named by attrSet3Index0 to attrSet3Index11. For example, Index6 reads
     * 2130969116.
     */
    public static final int[] attrSet3 = {
            2130968655,
            2130968665,
            2130968666,
            2130968668,
            2130968669,
            2130968670,
            2130969116,
            2130969117,
            2130969357,
            2130969419,
            2130969812,
            2130969813
    };
    /**
     * Nine entries. Positions 1 to 8 have constants, while position 0 does not.
     */
    public static final int[] attrSet4 = {
            16843065,
            2130969106,
            2130969140,
            2130969369,
            2130969565,
            2130969567,
            2130969785,
            2130969788,
            2130969790
    };
    /**
     * Nineteen entries. Positions 0 to 17 are named, and position 18 (2130969541) is not. Index17
     * reads 2130969538.
     */
    public static final int[] attrSet5 = {
            16843039,
            16843040,
            16843840,
            2130968663,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968683,
            2130968684,
            2130968685,
            2130969093,
            2130969431,
            2130969433,
            2130969434,
            2130969437,
            2130969538,
            2130969541
    };
    /**
     * Thirteen entries. Positions 8 to 12 hold 2130968881, 882, 884, 885 and 887, which attrSet37
     * holds at positions 0, 1, 3, 4 and 6.
     */
    public static final int[] attrSet6 = {
            16843071,
            16843072,
            2130968722,
            2130968723,
            2130968724,
            2130968727,
            2130968728,
            2130968729,
            2130968881,
            2130968882,
            2130968884,
            2130968885,
            2130968887
    };
    /**
     * Forty-two entries, the second-longest array after attrSet44. Index0 to Index41 are defined
     * except Index38. Index37 reads 2130969538.
     */
    public static final int[] attrSet7 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968749,
            2130968750,
            2130968753,
            2130968754,
            2130968756,
            2130968757,
            2130968758,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
            2130968766,
            2130968771,
            2130968772,
            2130968773,
            2130968775,
            2130968791,
            2130968792,
            2130968793,
            2130968794,
            2130968795,
            2130968796,
            2130968797,
            2130969003,
            2130969107,
            2130969120,
            2130969124,
            2130969508,
            2130969538,
            2130969541,
            2130969572,
            2130969717,
            2130969732
    };
    /**
     * Seven entries. Positions 4 and 6 hold 2130969533 and 2130969579, which attrSet22 keeps at
     * positions 1 and 2.
     */
    public static final int[] attrSet8 = {
            2130968748,
            2130968767,
            2130968768,
            2130968769,
            2130969533,
            2130969578,
            2130969579
    };
    /**
     * Three entries, each named by attrSet9Index0 to attrSet9Index2.
     */
    public static final int[] attrSet9 = {
            2130969141,
            2130969143,
            2130969144
    };
    /**
     * Two entries. attrSet10Index1 reads 2130968790.
     */
    public static final int[] attrSet10 = {
            2130968787,
            2130968790
    };
    /**
     * Three entries. Position 1 holds the sole id of attrSet33.
     */
    public static final int[] attrSet11 = {
            2130968788,
            2130969345,
            2130969534
    };
    /**
     * Twenty-three entries, all named. Index22 reads the last id, 2130969772.
     */
    public static final int[] attrSet12 = {
            2130968802,
            2130968803,
            2130968804,
            2130968889,
            2130969016,
            2130969017,
            2130969018,
            2130969019,
            2130969020,
            2130969021,
            2130969022,
            2130969023,
            2130969030,
            2130969088,
            2130969361,
            2130969517,
            2130969519,
            2130969614,
            2130969757,
            2130969759,
            2130969760,
            2130969767,
            2130969772
    };
    /**
     * Two entries, named by attrSet13Index0 and attrSet13Index1.
     */
    public static final int[] attrSet13 = {
            2130969199,
            2130969200
    };
    /**
     * Two entries. The first, 2130968675, is also the single entry of attrSet16.
     */
    public static final int[] attrSet14 = {
            2130968675,
            2130968676
    };
    /**
     * Seventeen entries. The constants skip positions 13 and 14, which hold the same pair of ids
     * left unnamed in attrSet21 and attrSet44.
     */
    public static final int[] attrSet15 = {
            16842766,
            2130968663,
            2130968664,
            2130968689,
            2130968989,
            2130969003,
            2130969036,
            2130969037,
            2130969107,
            2130969118,
            2130969359,
            2130969471,
            2130969508,
            2130969538,
            2130969541,
            2130969572,
            2130969806
    };
    /**
     * One entry, equal to attrSet14[0].
     */
    public static final int[] attrSet16 = {
            2130968675
    };
    /**
     * Two entries, named by attrSet17Index0 and attrSet17Index1.
     */
    public static final int[] attrSet17 = {
            2130969173,
            2130969278
    };
    /**
     * Three entries. Index2 reads 2130969090.
     */
    public static final int[] attrSet18 = {
            16843017,
            16843264,
            2130969090
    };
    public static final int[] attrSet19 = {
            2130968656,
            2130968657,
            2130968658,
            2130968659
    };
    /**
     * One entry, 16843296, read with attrSet20Index0.
     */
    public static final int[] attrSet20 = {
            16843296
    };
    /**
     * Twenty-one entries. Positions 1 to 4 hold the same four ids as positions 0 to 3 of
     * attrSet24, offset by one.
     */
    public static final int[] attrSet21 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968663,
            2130968664,
            2130968898,
            2130968989,
            2130969119,
            2130969121,
            2130969122,
            2130969123,
            2130969125,
            2130969126,
            2130969508,
            2130969538,
            2130969541,
            2130969616,
            2130969617
    };
    /**
     * Three entries. Index1 and Index2 reach ids that attrSet8 stores at positions 4 and 6.
     */
    public static final int[] attrSet22 = {
            2130968747,
            2130969533,
            2130969579
    };
    /**
     * Ten entries. Index9 reads the last id, 2130969844.
     */
    public static final int[] attrSet23 = {
            16843277,
            2130968928,
            2130968929,
            2130968930,
            2130968931,
            2130969417,
            2130969494,
            2130969842,
            2130969843,
            2130969844
    };
    /**
     * Ten entries, all named. Index9 reads 2130969179, which is also attrSet32[24].
     */
    public static final int[] attrSet24 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130969154,
            2130969166,
            2130969167,
            2130969174,
            2130969175,
            2130969179
    };
    /**
     * Twelve entries. The named positions are 0 to 6, 10 and 11.
     */
    public static final int[] attrSet25 = {
            16843237,
            2130968725,
            2130968749,
            2130968751,
            2130968752,
            2130968753,
            2130969508,
            2130969538,
            2130969541,
            2130969609,
            2130969616,
            2130969617
    };
    /**
     * Identical in content and length to attrSet27. A change to one does not change the other,
     * since they are separate arrays.
     */
    public static final int[] attrSet26 = {
            2130968720,
            2130969807
    };
    public static final int[] attrSet27 = {
            2130968720,
            2130969807
    };
    /**
     * Two entries, the id pair that several larger arrays hold next to each other.
     */
    public static final int[] attrSet28 = {
            2130969538,
            2130969541
    };
    /**
     * Three entries. This array differs from attrSet30 only at position 0, so Index1 and Index2 of
     * both sets read the same ids.
     */
    public static final int[] attrSet29 = {
            16843958,
            16844159,
            2130969277
    };
    /**
     * Position 0 holds 16842804, and positions 1 and 2 match attrSet29.
     */
    public static final int[] attrSet30 = {
            16842804,
            16844159,
            2130969277
    };
    /**
     * Three entries. Index2 reads 2130969758.
     */
    public static final int[] attrSet31 = {
            2130969411,
            2130969626,
            2130969758
    };
    /**
     * Thirty-four entries. The named positions are 0 to 26 and 29 to 33.
     */
    public static final int[] attrSet32 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130968692,
            2130968953,
            2130968954,
            2130968980,
            2130968989,
            2130969100,
            2130969153,
            2130969155,
            2130969157,
            2130969158,
            2130969159,
            2130969160,
            2130969166,
            2130969167,
            2130969168,
            2130969169,
            2130969170,
            2130969171,
            2130969172,
            2130969176,
            2130969179,
            2130969180,
            2130969365,
            2130969538,
            2130969541,
            2130969619,
            2130969620,
            2130969621,
            2130969622,
            2130969780
    };
    /**
     * This array and the next two each hold a single id, so each set's only valid position is 0.
     */
    public static final int[] attrSet33 = {
            2130969345
    };
    public static final int[] attrSet34 = {
            2130969148
    };
    public static final int[] attrSet35 = {
            2130968682
    };
    /**
     * Ten entries. The ids rise by one, except for a step from 2130968897 to 2130968899.
     */
    public static final int[] attrSet36 = {
            2130968893,
            2130968894,
            2130968895,
            2130968896,
            2130968897,
            2130968899,
            2130968900,
            2130968901,
            2130968902,
            2130968903
    };
    /**
     * Eleven entries. The named positions are 0 to 6, 9 and 10.
     */
    public static final int[] attrSet37 = {
            2130968881,
            2130968882,
            2130968883,
            2130968884,
            2130968885,
            2130968886,
            2130968887,
            2130969538,
            2130969541,
            2130969616,
            2130969617
    };
    /**
     * Twenty-two entries. Every position except 1 has a constant, up to Index21, which reads
     * 2130969789.
     */
    public static final int[] attrSet38 = {
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969096,
            2130969097,
            2130969187,
            2130969188,
            2130969740,
            2130969741,
            2130969742,
            2130969743,
            2130969744,
            2130969748,
            2130969749,
            2130969750,
            2130969754,
            2130969785,
            2130969786,
            2130969787,
            2130969789
    };
    /**
     * Eight entries, all named. Index7 reads 2130969355.
     */
    public static final int[] attrSet39 = {
            16843039,
            2130968613,
            2130968639,
            2130968660,
            2130968663,
            2130968664,
            2130968989,
            2130969355
    };
    /**
     * One entry, 2130969807, read with attrSet40Index0.
     */
    public static final int[] attrSet40 = {
            2130969807
    };
    /**
     * Twenty-six entries. Positions 0 to 21 run from 2130969640 to 2130969661 in steps of one.
     * Positions 22 to 25 then hold 2130969663, 665, 666 and 667.
     */
    public static final int[] attrSet41 = {
            2130969640,
            2130969641,
            2130969642,
            2130969643,
            2130969644,
            2130969645,
            2130969646,
            2130969647,
            2130969648,
            2130969649,
            2130969650,
            2130969651,
            2130969652,
            2130969653,
            2130969654,
            2130969655,
            2130969656,
            2130969657,
            2130969658,
            2130969659,
            2130969660,
            2130969661,
            2130969663,
            2130969665,
            2130969666,
            2130969667
    };
    /**
     * Sixteen entries. The constants cover positions 0 to 10, 12 and 14.
     */
    public static final int[] attrSet42 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969077,
            2130969086,
            2130969672,
            2130969727
    };
    /**
     * One entry, 2130969722, read with attrSet43Index0.
     */
    public static final int[] attrSet43 = {
            2130969722
    };
    /**
     * Sixty-five entries, the longest array here. Positions 0 to 54 and 57 to 64 have constants,
     * and Index64 reads the last id, 2130969634.
     */
    public static final int[] attrSet44 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968700,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130968705,
            2130968706,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968910,
            2130968911,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969005,
            2130969006,
            2130969008,
            2130969009,
            2130969010,
            2130969011,
            2130969012,
            2130969015,
            2130969102,
            2130969103,
            2130969104,
            2130969105,
            2130969110,
            2130969111,
            2130969112,
            2130969113,
            2130969443,
            2130969444,
            2130969445,
            2130969446,
            2130969447,
            2130969457,
            2130969458,
            2130969459,
            2130969467,
            2130969468,
            2130969469,
            2130969538,
            2130969541,
            2130969601,
            2130969602,
            2130969603,
            2130969604,
            2130969605,
            2130969632,
            2130969633,
            2130969634
    };
    /**
     * Three entries, all named. Index2 reads 2130969002.
     */
    public static final int[] attrSet45 = {
            16842804,
            2130969001,
            2130969002
    };
    /**
     * Eight entries, all named. The last entry, 2130968663, is also attrSet5[3], attrSet15[1] and
     * attrSet21[6].
     */
    public static final int[] attrSet46 = {
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968663
    };
}
