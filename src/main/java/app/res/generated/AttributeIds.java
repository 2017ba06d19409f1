/*
 * Holds two tables of fixed integers that other code reads by field name: 320 scalar ints, attrId1
 * to attrId320, and 33 int arrays, styleableIds1 to styleableIds33. Every field is declared
 * without a value and gets its value once in the single static initializer at the end, which runs
 * when the class is first initialized, so any read of a field sees the values that block set.
 * Nothing here computes, checks or links values; no code in this class ties a given attrId to a
 * given array. The only way to change a value is to edit its assignment in the static block.
 */
package app.res.generated;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. An instance would add nothing, since every member is static.
 */
public final class AttributeIds {
    /**
     * Each attrId field is a blank final, so Java requires the static block to assign it exactly
     * once: removing its assignment or adding a second one fails to compile. It never silently
     * stays zero. Because the value is not written in the declaration, the field is not a constant
     * expression. Other classes read its current value at run time, and it cannot serve as a
     * switch case label.
     */
    public static final int attrId1;
    public static final int attrId2;
    public static final int attrId3;
    public static final int attrId4;
    public static final int attrId5;
    public static final int attrId6;
    public static final int attrId7;
    public static final int attrId8;
    public static final int attrId9;
    public static final int attrId10;
    public static final int attrId11;
    public static final int attrId12;
    public static final int attrId13;
    public static final int attrId14;
    public static final int attrId15;
    public static final int attrId16;
    public static final int attrId17;
    public static final int attrId18;
    public static final int attrId19;
    public static final int attrId20;
    public static final int attrId21;
    public static final int attrId22;
    public static final int attrId23;
    public static final int attrId24;
    public static final int attrId25;
    public static final int attrId26;
    public static final int attrId27;
    public static final int attrId28;
    public static final int attrId29;
    public static final int attrId30;
    public static final int attrId31;
    public static final int attrId32;
    public static final int attrId33;
    public static final int attrId34;
    public static final int attrId35;
    public static final int attrId36;
    public static final int attrId37;
    public static final int attrId38;
    public static final int attrId39;
    public static final int attrId40;
    public static final int attrId41;
    public static final int attrId42;
    public static final int attrId43;
    public static final int attrId44;
    public static final int attrId45;
    public static final int attrId46;
    public static final int attrId47;
    public static final int attrId48;
    public static final int attrId49;
    public static final int attrId50;
    public static final int attrId51;
    public static final int attrId52;
    public static final int attrId53;
    public static final int attrId54;
    public static final int attrId55;
    public static final int attrId56;
    public static final int attrId57;
    public static final int attrId58;
    public static final int attrId59;
    public static final int attrId60;
    public static final int attrId61;
    public static final int attrId62;
    public static final int attrId63;
    public static final int attrId64;
    public static final int attrId65;
    public static final int attrId66;
    public static final int attrId67;
    public static final int attrId68;
    public static final int attrId69;
    public static final int attrId70;
    public static final int attrId71;
    public static final int attrId72;
    public static final int attrId73;
    public static final int attrId74;
    public static final int attrId75;
    public static final int attrId76;
    public static final int attrId77;
    public static final int attrId78;
    public static final int attrId79;
    public static final int attrId80;
    public static final int attrId81;
    public static final int attrId82;
    public static final int attrId83;
    public static final int attrId84;
    public static final int attrId85;
    public static final int attrId86;
    public static final int attrId87;
    public static final int attrId88;
    public static final int attrId89;
    public static final int attrId90;
    public static final int attrId91;
    public static final int attrId92;
    public static final int attrId93;
    public static final int attrId94;
    public static final int attrId95;
    public static final int attrId96;
    public static final int attrId97;
    public static final int attrId98;
    public static final int attrId99;
    public static final int attrId100;
    public static final int attrId101;
    public static final int attrId102;
    public static final int attrId103;
    public static final int attrId104;
    public static final int attrId105;
    public static final int attrId106;
    public static final int attrId107;
    public static final int attrId108;
    public static final int attrId109;
    public static final int attrId110;
    public static final int attrId111;
    public static final int attrId112;
    public static final int attrId113;
    public static final int attrId114;
    public static final int attrId115;
    public static final int attrId116;
    public static final int attrId117;
    public static final int attrId118;
    public static final int attrId119;
    public static final int attrId120;
    public static final int attrId121;
    public static final int attrId122;
    public static final int attrId123;
    public static final int attrId124;
    public static final int attrId125;
    public static final int attrId126;
    public static final int attrId127;
    public static final int attrId128;
    public static final int attrId129;
    public static final int attrId130;
    public static final int attrId131;
    public static final int attrId132;
    public static final int attrId133;
    public static final int attrId134;
    public static final int attrId135;
    public static final int attrId136;
    public static final int attrId137;
    public static final int attrId138;
    public static final int attrId139;
    public static final int attrId140;
    public static final int attrId141;
    public static final int attrId142;
    public static final int attrId143;
    public static final int attrId144;
    public static final int attrId145;
    public static final int attrId146;
    public static final int attrId147;
    public static final int attrId148;
    public static final int attrId149;
    public static final int attrId150;
    public static final int attrId151;
    public static final int attrId152;
    public static final int attrId153;
    public static final int attrId154;
    public static final int attrId155;
    public static final int attrId156;
    public static final int attrId157;
    public static final int attrId158;
    public static final int attrId159;
    public static final int attrId160;
    public static final int attrId161;
    public static final int attrId162;
    public static final int attrId163;
    public static final int attrId164;
    public static final int attrId165;
    public static final int attrId166;
    public static final int attrId167;
    public static final int attrId168;
    public static final int attrId169;
    public static final int attrId170;
    public static final int attrId171;
    public static final int attrId172;
    public static final int attrId173;
    public static final int attrId174;
    public static final int attrId175;
    public static final int attrId176;
    public static final int attrId177;
    public static final int attrId178;
    public static final int attrId179;
    public static final int attrId180;
    public static final int attrId181;
    public static final int attrId182;
    public static final int attrId183;
    public static final int attrId184;
    public static final int attrId185;
    public static final int attrId186;
    public static final int attrId187;
    public static final int attrId188;
    public static final int attrId189;
    public static final int attrId190;
    public static final int attrId191;
    public static final int attrId192;
    public static final int attrId193;
    public static final int attrId194;
    public static final int attrId195;
    public static final int attrId196;
    public static final int attrId197;
    public static final int attrId198;
    public static final int attrId199;
    public static final int attrId200;
    public static final int attrId201;
    public static final int attrId202;
    public static final int attrId203;
    public static final int attrId204;
    public static final int attrId205;
    public static final int attrId206;
    public static final int attrId207;
    public static final int attrId208;
    public static final int attrId209;
    public static final int attrId210;
    public static final int attrId211;
    public static final int attrId212;
    public static final int attrId213;
    public static final int attrId214;
    public static final int attrId215;
    public static final int attrId216;
    public static final int attrId217;
    public static final int attrId218;
    public static final int attrId219;
    public static final int attrId220;
    public static final int attrId221;
    public static final int attrId222;
    public static final int attrId223;
    public static final int attrId224;
    public static final int attrId225;
    public static final int attrId226;
    public static final int attrId227;
    public static final int attrId228;
    public static final int attrId229;
    public static final int attrId230;
    public static final int attrId231;
    public static final int attrId232;
    public static final int attrId233;
    public static final int attrId234;
    public static final int attrId235;
    public static final int attrId236;
    public static final int attrId237;
    public static final int attrId238;
    public static final int attrId239;
    public static final int attrId240;
    public static final int attrId241;
    public static final int attrId242;
    public static final int attrId243;
    public static final int attrId244;
    public static final int attrId245;
    public static final int attrId246;
    public static final int attrId247;
    public static final int attrId248;
    public static final int attrId249;
    public static final int attrId250;
    public static final int attrId251;
    public static final int attrId252;
    public static final int attrId253;
    public static final int attrId254;
    public static final int attrId255;
    public static final int attrId256;
    public static final int attrId257;
    public static final int attrId258;
    public static final int attrId259;
    public static final int attrId260;
    public static final int attrId261;
    public static final int attrId262;
    public static final int attrId263;
    public static final int attrId264;
    public static final int attrId265;
    public static final int attrId266;
    public static final int attrId267;
    public static final int attrId268;
    public static final int attrId269;
    public static final int attrId270;
    public static final int attrId271;
    public static final int attrId272;
    public static final int attrId273;
    public static final int attrId274;
    public static final int attrId275;
    public static final int attrId276;
    public static final int attrId277;
    public static final int attrId278;
    public static final int attrId279;
    public static final int attrId280;
    public static final int attrId281;
    public static final int attrId282;
    public static final int attrId283;
    public static final int attrId284;
    public static final int attrId285;
    public static final int attrId286;
    public static final int attrId287;
    public static final int attrId288;
    public static final int attrId289;
    public static final int attrId290;
    public static final int attrId291;
    public static final int attrId292;
    public static final int attrId293;
    public static final int attrId294;
    public static final int attrId295;
    public static final int attrId296;
    public static final int attrId297;
    public static final int attrId298;
    public static final int attrId299;
    public static final int attrId300;
    public static final int attrId301;
    public static final int attrId302;
    public static final int attrId303;
    public static final int attrId304;
    public static final int attrId305;
    public static final int attrId306;
    public static final int attrId307;
    public static final int attrId308;
    public static final int attrId309;
    public static final int attrId310;
    public static final int attrId311;
    public static final int attrId312;
    public static final int attrId313;
    public static final int attrId314;
    public static final int attrId315;
    public static final int attrId316;
    public static final int attrId317;
    public static final int attrId318;
    public static final int attrId319;
    /**
     * The scalar table ends with attrId320. A new field added after it also needs its own
     * assignment in the static block, or the class will not compile.
     */
    public static final int attrId320;

    /**
     * These array fields are final only as references: no code can point a field at another array,
     * but elements can still be written through the field. There is one array object per field,
     * shared by every reader, so such a write would be seen by all later readers. Like the
     * scalars, each must be assigned exactly once in the static block.
     */
    public static final int[] styleableIds1;
    public static final int[] styleableIds2;
    public static final int[] styleableIds3;
    public static final int[] styleableIds4;
    public static final int[] styleableIds5;
    public static final int[] styleableIds6;
    public static final int[] styleableIds7;
    public static final int[] styleableIds8;
    public static final int[] styleableIds9;
    public static final int[] styleableIds10;
    public static final int[] styleableIds11;
    public static final int[] styleableIds12;
    public static final int[] styleableIds13;
    public static final int[] styleableIds14;
    public static final int[] styleableIds15;
    public static final int[] styleableIds16;
    public static final int[] styleableIds17;
    public static final int[] styleableIds18;
    public static final int[] styleableIds19;
    public static final int[] styleableIds20;
    public static final int[] styleableIds21;
    public static final int[] styleableIds22;
    public static final int[] styleableIds23;
    public static final int[] styleableIds24;
    public static final int[] styleableIds25;
    public static final int[] styleableIds26;
    public static final int[] styleableIds27;
    public static final int[] styleableIds28;
    public static final int[] styleableIds29;
    public static final int[] styleableIds30;
    public static final int[] styleableIds31;
    public static final int[] styleableIds32;
    public static final int[] styleableIds33;

    static {
        // The scalar values run from 0 to 66, and none is negative. Values repeat freely: attrId8,
        // attrId10, attrId14 and attrId16 all hold 2. A value therefore does not identify which
        // field it came from, and a lookup from value back to field name would collide.
        attrId1 = 16;
        attrId2 = 9;
        attrId3 = 23;
        attrId4 = 22;
        attrId5 = 45;
        attrId6 = 7;
        attrId7 = 29;
        attrId8 = 2;
        attrId9 = 1;
        attrId10 = 2;
        attrId11 = 7;
        attrId12 = 1;
        // attrId13 is the first field set to 0, and 0 recurs often (attrId17, attrId19, attrId22
        // and more). A 0 here is a deliberately assigned value, not a default left by a missing
        // assignment, because the compiler rejects a blank final that is never assigned.
        attrId13 = 0;
        attrId14 = 2;
        attrId15 = 28;
        attrId16 = 2;
        attrId17 = 0;
        attrId18 = 23;
        attrId19 = 0;
        attrId20 = 27;
        attrId21 = 20;
        attrId22 = 0;
        attrId23 = 8;
        attrId24 = 29;
        attrId25 = 14;
        attrId26 = 0;
        // attrId27 holds 56 and the next line holds 63, so neighbouring fields need not hold
        // nearby values. The numbering of the names says nothing about the size of the value.
        attrId27 = 56;
        attrId28 = 63;
        attrId29 = 3;
        attrId30 = 23;
        attrId31 = 33;
        attrId32 = 18;
        attrId33 = 10;
        attrId34 = 9;
        attrId35 = 11;
        attrId36 = 9;
        attrId37 = 6;
        attrId38 = 4;
        attrId39 = 4;
        attrId40 = 36;
        attrId41 = 6;
        attrId42 = 1;
        attrId43 = 54;
        attrId44 = 41;
        attrId45 = 0;
        attrId46 = 17;
        attrId47 = 15;
        attrId48 = 0;
        attrId49 = 19;
        attrId50 = 21;
        attrId51 = 8;
        attrId52 = 11;
        attrId53 = 0;
        attrId54 = 0;
        attrId55 = 1;
        attrId56 = 26;
        attrId57 = 12;
        attrId58 = 34;
        attrId59 = 26;
        attrId60 = 11;
        attrId61 = 0;
        attrId62 = 20;
        attrId63 = 1;
        attrId64 = 34;
        attrId65 = 6;
        attrId66 = 1;
        attrId67 = 3;
        attrId68 = 51;
        attrId69 = 15;
        attrId70 = 14;
        attrId71 = 13;
        attrId72 = 46;
        attrId73 = 0;
        // Consecutive fields can share a value: attrId74 holds 22, as do attrId4 and attrId306.
        // Changing one of them leaves the others untouched, because each field keeps its own copy
        // of the int.
        attrId74 = 22;
        attrId75 = 2;
        attrId76 = 12;
        attrId77 = 16;
        attrId78 = 52;
        attrId79 = 40;
        attrId80 = 37;
        attrId81 = 6;
        attrId82 = 40;
        attrId83 = 2;
        attrId84 = 25;
        attrId85 = 12;
        attrId86 = 0;
        attrId87 = 28;
        attrId88 = 59;
        attrId89 = 39;
        attrId90 = 1;
        attrId91 = 2;
        attrId92 = 49;
        attrId93 = 5;
        attrId94 = 31;
        attrId95 = 4;
        attrId96 = 5;
        attrId97 = 7;
        attrId98 = 0;
        attrId99 = 9;
        attrId100 = 7;
        attrId101 = 60;
        attrId102 = 3;
        attrId103 = 4;
        attrId104 = 5;
        attrId105 = 4;
        attrId106 = 8;
        attrId107 = 15;
        attrId108 = 33;
        attrId109 = 12;
        attrId110 = 13;
        attrId111 = 6;
        attrId112 = 20;
        attrId113 = 4;
        attrId114 = 0;
        attrId115 = 5;
        attrId116 = 17;
        attrId117 = 4;
        attrId118 = 5;
        attrId119 = 14;
        attrId120 = 3;
        attrId121 = 1;
        attrId122 = 1;
        attrId123 = 7;
        attrId124 = 6;
        attrId125 = 4;
        attrId126 = 19;
        attrId127 = 21;
        attrId128 = 35;
        attrId129 = 0;
        attrId130 = 9;
        attrId131 = 5;
        attrId132 = 9;
        attrId133 = 4;
        // attrId134 holds the largest value, 66. A value used as a position into one of the arrays
        // below must stay under that array's length. 66 fits only styleableIds32, which has 67
        // entries, so 66 is its last position. 41 (attrId44, attrId245) fits styleableIds4 (42
        // entries) but not styleableIds23 (35 entries).
        attrId134 = 66;
        attrId135 = 0;
        // The values 60 to 66 are held by attrId101, attrId259, attrId156, attrId28, attrId164,
        // attrId136 and attrId134 respectively. Only styleableIds32 is long enough to have
        // positions that high.
        attrId136 = 65;
        attrId137 = 5;
        attrId138 = 9;
        attrId139 = 7;
        attrId140 = 10;
        attrId141 = 6;
        attrId142 = 31;
        attrId143 = 0;
        attrId144 = 16;
        attrId145 = 23;
        attrId146 = 5;
        attrId147 = 0;
        attrId148 = 1;
        attrId149 = 10;
        attrId150 = 2;
        attrId151 = 16;
        attrId152 = 10;
        attrId153 = 32;
        attrId154 = 18;
        attrId155 = 1;
        attrId156 = 62;
        attrId157 = 1;
        attrId158 = 0;
        attrId159 = 2;
        attrId160 = 1;
        attrId161 = 7;
        attrId162 = 10;
        attrId163 = 11;
        attrId164 = 64;
        attrId165 = 13;
        attrId166 = 8;
        attrId167 = 8;
        attrId168 = 3;
        attrId169 = 31;
        attrId170 = 3;
        attrId171 = 0;
        attrId172 = 3;
        attrId173 = 50;
        attrId174 = 24;
        attrId175 = 8;
        attrId176 = 19;
        attrId177 = 33;
        attrId178 = 11;
        attrId179 = 25;
        attrId180 = 1;
        attrId181 = 2;
        attrId182 = 0;
        attrId183 = 48;
        attrId184 = 13;
        attrId185 = 24;
        attrId186 = 18;
        attrId187 = 30;
        attrId188 = 0;
        attrId189 = 6;
        attrId190 = 2;
        attrId191 = 5;
        attrId192 = 7;
        attrId193 = 8;
        attrId194 = 3;
        attrId195 = 0;
        attrId196 = 2;
        attrId197 = 12;
        attrId198 = 47;
        attrId199 = 3;
        attrId200 = 9;
        attrId201 = 17;
        attrId202 = 1;
        attrId203 = 8;
        attrId204 = 44;
        attrId205 = 1;
        attrId206 = 8;
        attrId207 = 2;
        attrId208 = 2;
        attrId209 = 3;
        attrId210 = 2;
        attrId211 = 37;
        attrId212 = 0;
        attrId213 = 7;
        attrId214 = 6;
        attrId215 = 11;
        attrId216 = 19;
        attrId217 = 8;
        attrId218 = 14;
        attrId219 = 5;
        attrId220 = 0;
        attrId221 = 2;
        attrId222 = 6;
        attrId223 = 35;
        attrId224 = 2;
        attrId225 = 1;
        attrId226 = 22;
        attrId227 = 1;
        attrId228 = 10;
        attrId229 = 2;
        attrId230 = 19;
        attrId231 = 11;
        attrId232 = 26;
        attrId233 = 16;
        attrId234 = 1;
        attrId235 = 7;
        attrId236 = 25;
        attrId237 = 1;
        attrId238 = 15;
        attrId239 = 30;
        attrId240 = 2;
        attrId241 = 2;
        // attrId242 holds 53, one of the few values above 50. Like every value in this table, it
        // fits easily in an int.
        attrId242 = 53;
        attrId243 = 7;
        attrId244 = 0;
        attrId245 = 41;
        attrId246 = 1;
        attrId247 = 3;
        attrId248 = 4;
        attrId249 = 9;
        attrId250 = 20;
        attrId251 = 1;
        attrId252 = 4;
        attrId253 = 4;
        attrId254 = 12;
        attrId255 = 6;
        attrId256 = 19;
        attrId257 = 12;
        attrId258 = 13;
        attrId259 = 61;
        attrId260 = 6;
        attrId261 = 6;
        attrId262 = 24;
        attrId263 = 17;
        attrId264 = 20;
        attrId265 = 1;
        attrId266 = 39;
        attrId267 = 14;
        attrId268 = 27;
        attrId269 = 0;
        attrId270 = 10;
        attrId271 = 1;
        attrId272 = 43;
        attrId273 = 32;
        attrId274 = 10;
        attrId275 = 3;
        attrId276 = 7;
        attrId277 = 15;
        attrId278 = 14;
        attrId279 = 17;
        attrId280 = 4;
        attrId281 = 55;
        attrId282 = 0;
        attrId283 = 32;
        attrId284 = 2;
        attrId285 = 15;
        attrId286 = 30;
        attrId287 = 8;
        attrId288 = 24;
        attrId289 = 27;
        attrId290 = 38;
        attrId291 = 1;
        attrId292 = 34;
        attrId293 = 25;
        attrId294 = 18;
        attrId295 = 16;
        attrId296 = 21;
        attrId297 = 2;
        attrId298 = 14;
        attrId299 = 20;
        attrId300 = 9;
        attrId301 = 21;
        attrId302 = 13;
        attrId303 = 5;
        attrId304 = 0;
        attrId305 = 0;
        attrId306 = 22;
        attrId307 = 1;
        attrId308 = 3;
        attrId309 = 1;
        attrId310 = 9;
        attrId311 = 0;
        attrId312 = 36;
        attrId313 = 42;
        attrId314 = 1;
        attrId315 = 4;
        attrId316 = 0;
        attrId317 = 2;
        attrId318 = 18;
        attrId319 = 5;
        // attrId320 is the last scalar assignment. All 320 blank finals are now set before any
        // array is built, though no array depends on them.
        attrId320 = 3;

        // Attribute resource id arrays
        styleableIds1 = new int[]{2130969319, 2130969320, 2130969321};
        // Every array below lists its entries in strictly increasing order, and no array repeats a
        // value. Any code that relies on that order, for example a binary search, would misbehave
        // on an entry inserted out of place. Nothing in this class checks the order. styleableIds2
        // has 12 entries, all in the larger of the two value ranges used here.
        styleableIds2 = new int[]{2130968639, 2130968649, 2130968650, 2130968652, 2130968653, 2130968654, 2130969062,
                2130969063, 2130969414, 2130969465, 2130969849, 2130969850};
        // styleableIds3 has 22 entries: three values of about 16.8 million, then 19 values of
        // about 2.13 billion. In every array that mixes both sizes, the smaller values come first.
        // This follows from the sorted order, since the largest small value anywhere, 16844165, is
        // far below the smallest large one, 2130968610.
        styleableIds3 = new int[]{16843039, 16843040, 16843840, 2130968647, 2130968661, 2130968662, 2130968663, 2130968664,
                2130968665, 2130968667, 2130968668, 2130968669, 2130969037, 2130969371, 2130969372, 2130969373,
                2130969479, 2130969481, 2130969482, 2130969485, 2130969564, 2130969567};
        // styleableIds4 has 42 entries: 7 small values, then 35 large ones. It shares 16843039,
        // 2130969564 and 2130969567 with styleableIds3. The arrays are separate objects, so an
        // element write to one never shows in the other.
        styleableIds4 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968717, 2130968718,
                2130968722, 2130968723, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730, 2130968731,
                2130968732, 2130968733, 2130968734, 2130968735, 2130968740, 2130968741, 2130968742, 2130968744,
                2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968952,
                2130969048, 2130969066, 2130969070, 2130969543, 2130969564, 2130969567, 2130969576, 2130969745,
                2130969755};
        // styleableIds5 has 7 entries. It shares 2130969562 and 2130969586 with styleableIds14,
        // which holds only three values.
        styleableIds5 = new int[]{2130968716, 2130968736, 2130968737, 2130968738, 2130969562, 2130969585, 2130969586};
        styleableIds6 = new int[]{2130968749, 2130968752};
        // styleableIds7 has 3 entries. Its middle value, 2130969402, is also the only entry of
        // styleableIds24.
        styleableIds7 = new int[]{2130968750, 2130969402, 2130969563};
        // styleableIds8 and styleableIds9 both start with 2130968659. styleableIds9 holds that
        // value alone, so its only valid position is 0.
        styleableIds8 = new int[]{2130968659, 2130968660};
        styleableIds9 = new int[]{2130968659};
        styleableIds10 = new int[]{2130969119, 2130969326};
        // styleableIds11 has 3 entries: two small values, then one large one, following the same
        // sorted layout.
        styleableIds11 = new int[]{16843017, 16843264, 2130969034};
        styleableIds12 = new int[]{16843296, 2130969582, 2130969583};
        // styleableIds13 has 21 entries: 6 small, then 15 large. It shares the run 16843191 to
        // 16843194 with the start of styleableIds16. It also holds 2130968847, the one value
        // missing from the otherwise consecutive run in styleableIds27.
        styleableIds13 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968647, 2130968648,
                2130968847, 2130968939, 2130969065, 2130969067, 2130969068, 2130969069, 2130969071, 2130969072,
                2130969543, 2130969564, 2130969567, 2130969622, 2130969623};
        styleableIds14 = new int[]{2130968715, 2130969562, 2130969586};
        // styleableIds15 has 10 entries and holds the largest value of any array, 2130969911. This
        // is still below Integer.MAX_VALUE (2147483647), so every literal here fits in an int
        // without overflow.
        styleableIds15 = new int[]{16843277, 2130968871, 2130968872, 2130968873, 2130968874, 2130969464, 2130969533,
                2130969909, 2130969910, 2130969911};
        // styleableIds16 has 10 entries: the four consecutive small values 16843191 to 16843194,
        // then six large ones.
        styleableIds16 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969100, 2130969112, 2130969113, 2130969120,
                2130969121, 2130969125};
        // styleableIds18 equals styleableIds17 with its middle entry, 2130968712, removed, so the
        // same value sits at position 2 in one array and position 1 in the other.
        styleableIds17 = new int[]{2130968700, 2130968712, 2130969847};
        styleableIds18 = new int[]{2130968700, 2130969847};
        // styleableIds19 is exactly the pair 2130969564 and 2130969567, which also appears in
        // styleableIds3, styleableIds4, styleableIds13, styleableIds23 and styleableIds32. In each
        // of those, the pair sits at a different position.
        styleableIds19 = new int[]{2130969564, 2130969567};
        // styleableIds20 and styleableIds21 differ only in their first entry (16843958 versus
        // 16842804). Both keep positions 1 and 2 the same.
        styleableIds20 = new int[]{16843958, 16844159, 2130969325};
        styleableIds21 = new int[]{16842804, 16844159, 2130969325};
        // styleableIds22 has 5 entries, all large values with wide gaps between them.
        styleableIds22 = new int[]{2130969346, 2130969348, 2130969458, 2130969634, 2130969787};
        // styleableIds23 has 35 entries: 4 small, then 31 large. It shares 16843039 with
        // styleableIds3, styleableIds4, styleableIds28 and styleableIds32.
        styleableIds23 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968673, 2130968908, 2130968909, 2130968930,
                2130968939, 2130969041, 2130969099, 2130969101, 2130969103, 2130969104, 2130969105, 2130969106,
                2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
                2130969122, 2130969125, 2130969126, 2130969421, 2130969564, 2130969567, 2130969628, 2130969629,
                2130969630, 2130969631, 2130969824};
        // styleableIds24, styleableIds25 and styleableIds26 each hold a single value, so index 0
        // is their only valid position.
        styleableIds24 = new int[]{2130969402};
        styleableIds25 = new int[]{2130969083};
        styleableIds26 = new int[]{2130968666};
        // styleableIds27 has 10 entries that climb by one from 2130968842 to 2130968852, except
        // that 2130968847 is left out.
        styleableIds27 = new int[]{2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968848, 2130968849,
                2130968850, 2130968851, 2130968852};
        // styleableIds28 has 8 entries, starting with 2130968610, the smallest large value used by
        // any array.
        styleableIds28 = new int[]{16843039, 2130968610, 2130968624, 2130968644, 2130968647, 2130968648, 2130968939,
                2130969412};
        // styleableIds29 has 26 entries. They are consecutive from 2130969664 to 2130969685, then
        // skip 2130969686 and 2130969688 before ending at 2130969691.
        styleableIds29 = new int[]{2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670,
                2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678,
                2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969687,
                2130969689, 2130969690, 2130969691};
        // styleableIds30 has 16 entries: 12 small, then 4 large. This is the only array where the
        // small values outnumber the large ones, and it holds the largest small value, 16844165.
        styleableIds30 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969022, 2130969031, 2130969705, 2130969754};
        // styleableIds31 holds a single value, so index 0 is its only valid position.
        styleableIds31 = new int[]{2130969749};
        // styleableIds32 is the longest array, with 67 entries: 7 small, then 60 large. Positions
        // 0 to 66 are valid, which matches the largest value in the scalar table.
        styleableIds32 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968677,
                2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
                2130968686, 2130968687, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858,
                2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968953, 2130968954,
                2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968962, 2130969043, 2130969044,
                2130969045, 2130969046, 2130969051, 2130969052, 2130969053, 2130969054, 2130969489, 2130969490,
                2130969491, 2130969492, 2130969493, 2130969502, 2130969503, 2130969504, 2130969513, 2130969514,
                2130969515, 2130969564, 2130969567, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606,
                2130969655, 2130969656, 2130969657};
        // styleableIds33 is the last assignment. Class initialization finishes only after this
        // line. If any statement in the block threw, the class would fail to initialize and every
        // later access to it would fail too.
        styleableIds33 = new int[]{16842804, 2130968950, 2130968951};
    }
}
