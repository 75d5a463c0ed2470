/*
 * Holds the setup for every level as public static arrays. Each per-level table is indexed by
 * level number from 0 to highestLevel, so it has 17 entries. For each of the four parts (drums,
 * rhythm, bass, lead), a level gets a list of menu labels, a list of raw sound resource ids to
 * load, and a row of values whose numbers stay within the range of that label list. Each label
 * list starts with a dashed entry, so a part with n clips has n+1 labels. The fields are mutable
 * and shared, so a change made by any class is seen by all others.
 */
package com.elletec.games.seqbd;

public class LevelDetails {
	/**
	 * Starts at level 0. Nothing in this class keeps it inside the 0 to highestLevel range that
	 * the per-level tables cover.
	 */
	public static int currentLevel = 0;

	/**
	 * The dashed label sits at position 0, and the number in each name is the count of labels
	 * after it, so rhythmoptions6, for example, has seven entries.
	 */
	public static String[] drumoptions1 = {"-------", "Drums 1"};
	public static String[] drumoptions2 = {"-------", "Drums 1", "Drums 2"};
	public static String[] drumoptions3 = {"-------", "Drums 1", "Drums 2", "Drums 3"};
	public static String[] drumoptions4 = {"-------", "Drums 1", "Drums 2", "Drums 3", "Drums 4"};
	public static String[] drumoptions5 = {"-------", "Drums 1", "Drums 2", "Drums 3", "Drums 4", "Drums 5"};
	public static String[] rhythmoptions1 = {"-------", "Rhythm 1"};
	public static String[] rhythmoptions2 = {"-------", "Rhythm 1", "Rhythm 2"};
	public static String[] rhythmoptions3 = {"-------", "Rhythm 1", "Rhythm 2", "Rhythm 3"};
	public static String[] rhythmoptions4 = {"-------", "Rhythm 1", "Rhythm 2", "Rhythm 3", "Rhythm 4"};
	public static String[] rhythmoptions5 = {"-------", "Rhythm 1", "Rhythm 2", "Rhythm 3", "Rhythm 4", "Rhythm 5"};
	public static String[] rhythmoptions6 = {"-------", "Rhythm 1", "Rhythm 2", "Rhythm 3", "Rhythm 4", "Rhythm 5", "Rhythm 6"};
	public static String[] bassoptions1 = {"-------", "Bass 1"};
	public static String[] bassoptions2 = {"-------", "Bass 1", "Bass 2"};
	public static String[] bassoptions3 = {"-------", "Bass 1", "Bass 2", "Bass 3"};
	public static String[] bassoptions4 = {"-------", "Bass 1", "Bass 2", "Bass 3", "Bass 4"};
	public static String[] bassoptions5 = {"-------", "Bass 1", "Bass 2", "Bass 3", "Bass 4", "Bass 5"};
	public static String[] bassoptions6 = {"-------", "Bass 1", "Bass 2", "Bass 3", "Bass 4", "Bass 5", "Bass 6"};
	public static String[] leadoptions1 = {"-------", "Lead 1"};
	public static String[] leadoptions2 = {"-------", "Lead 1", "Lead 2"};
	public static String[] leadoptions3 = {"-------", "Lead 1", "Lead 2", "Lead 3"};
	public static String[] leadoptions4 = {"-------", "Lead 1", "Lead 2", "Lead 3", "Lead 4"};
	public static String[] leadoptions5 = {"-------", "Lead 1", "Lead 2", "Lead 3", "Lead 4", "Lead 5"};
	public static String[] leadoptions6 = {"-------", "Lead 1", "Lead 2", "Lead 3", "Lead 4", "Lead 5", "Lead 6"};
	/**
	 * Each label list pairs by count with its matching res array below: cared has seven names
	 * after the dashes and caredres has seven ids; carer and carerres have five; careb and
	 * carebres have six; carel and carelres have five.
	 */
	public static String[] cared = {"----", "Care 1", "Care 2", "Care 3", "Care 4", "Care 5", "Care 6", "Care 7"};
	public static String[] carer = {"----", "Care C", "Care Em", "Care F", "Care G", "Care G2"};
	public static String[] careb = {"----", "Care 1", "Care 2", "Care 3", "Care 4", "Care 5", "Care 6"};
	public static String[] carel = {"----", "Care G", "Care G2", "Care G3", "Care G4", "Care G5"};
	/**
	 * Single-entry placeholders: one dashed label and one zero.
	 */
	public static String[] nothingstring ={"-----"};
	public static int[] nothing ={0};
	public static int[] caredres = {R.raw.care_drum_1, R.raw.care_drum_2, R.raw.care_drum_3, R.raw.care_drum_4, R.raw.care_drum_5, R.raw.care_drum_6, R.raw.care_drum_7};
	public static int[] carerres = {R.raw.care_rhythm_c, R.raw.care_rhythm_em, R.raw.care_rhythm_f, R.raw.care_rhythm_g, R.raw.care_rhythm_g2};
	public static int[] carebres = {R.raw.care_bass_1, R.raw.care_bass_2, R.raw.care_bass_3, R.raw.care_bass_4, R.raw.care_bass_5, R.raw.care_bass_6};
	public static int[] carelres = {R.raw.care_lead_g, R.raw.care_lead_g2, R.raw.care_lead_g3, R.raw.care_lead_g4, R.raw.care_lead_g5};
	 
	/**
	 * Each holds four non-decreasing values, and outofs below assigns one of them to each level.
	 */
	public static int[] outof4 = {0,0,0,2};
	public static int[] outof8 = {0,2,3,4};
	public static int[] outof12 = {0,2,4,6};
	public static int[] outof16 = {0,3,5,7};
	
	/**
	 * Equals the last index of the per-level tables, which each hold 17 entries.
	 */
	public static int highestLevel = 16;
	
	public static int[] backgrounds = {R.drawable.back01, R.drawable.back02, R.drawable.back03, R.drawable.back04,
        R.drawable.back05, R.drawable.back06, R.drawable.back07, R.drawable.back08,
        R.drawable.back09, R.drawable.back10, R.drawable.back11, R.drawable.back12};
	
	/**
	 * Layout names track which parts load clips: level 5 uses drumbass and loads clips only for
	 * drums and bass, while R.layout.all appears at levels 0 and 10, where all four parts load
	 * clips.
	 */
	public static int[] levelLayouts = {R.layout.all, R.layout.drums, R.layout.bass, R.layout.rhythm,
		R.layout.lead, R.layout.drumbass, R.layout.rhythmlead, R.layout.drumlead, R.layout.drumbasslead,
		R.layout.drumrhythmlead, R.layout.all, R.layout.drumrhythm, R.layout.rhythmlead, R.layout.drumrhythm,
		R.layout.basslead, R.layout.rhythmbass, R.layout.drumbasslead};
	
	/**
	 * One value per level, rising from 100 at the early levels to 400 at level 16.
	 */
	public static int[] respects = {100,100,100,100,100,100,100,200,200,300,300,200,200,200,200,250,400};
	
	/**
	 * Level 0, which plays only the silent clip, gets 0; every other level gets 2000.
	 */
	public static int[] cliplengths = {0,2000,2000,2000,2000,2000,2000,2000,2000,2000,2000,2000,2000,2000,2000,2000,2000};
	
	/**
	 * Levels 0 to 4 use outof4, 5 to 7 use outof8, 8 and 9 use outof12, 10 uses outof16, 11 to 15
	 * use outof8, and 16 uses outof12.
	 */
	public static int[][] outofs = {outof4,outof4,outof4,outof4,outof4, outof8, outof8, outof8, outof12, outof12, outof16, outof8, outof8, outof8, outof8, outof8, outof12};	
	
	/**
	 * The label count matches the clips loaded in drumclipstoload: level 1 uses drumoptions3 with
	 * three clips, and levels 13 and 16 use drumoptions4 with four. Levels that load no drums
	 * still get drumoptions1.
	 */
	public static String[][] leveldrums = {drumoptions1, drumoptions3, drumoptions1, drumoptions1, drumoptions1,
		drumoptions3, drumoptions1, drumoptions3, drumoptions3, drumoptions3,
		drumoptions3, drumoptions3, drumoptions1, drumoptions4, drumoptions1, 
		drumoptions1, drumoptions4};
	
	/**
	 * Level 0 holds only the silent clip. A level that uses no drums gets new int[1], a single 0
	 * rather than a resource id, and the other three load tables follow the same pattern.
	 */
	public static int[][] drumclipstoload = {{R.raw.a1secsilent}, {R.raw.care_drum_1, R.raw.care_drum_2, R.raw.care_drum_3},
		new int[1], new int[1], new int[1],
		{R.raw.care_drum_6, R.raw.care_drum_5, R.raw.care_drum_7}, new int[1], {R.raw.care_drum_3, R.raw.care_drum_4, R.raw.care_drum_5},
		{R.raw.care_drum_6, R.raw.care_drum_2, R.raw.care_drum_4}, 
		{R.raw.care_drum_4, R.raw.care_drum_5, R.raw.care_drum_6},
		{R.raw.care_drum_1, R.raw.care_drum_2, R.raw.care_drum_3},
		{R.raw.rock_drums_8, R.raw.rock_drums_6, R.raw.rock_drums_7},
		new int[1],
		{R.raw.pop_drum_1, R.raw.pop_drum_2, R.raw.pop_drum_3, R.raw.pop_drum_4},
		new int[1], new int[1],
		{R.raw.jazz_drum_10, R.raw.jazz_drum_03, R.raw.jazz_drum_01, R.raw.jazz_drum_07}
		};
	/**
	 * Level 0 gets a single 0; every other level gets four values. Each value is at most the
	 * level's drum clip count, so level 7's {3,2,3,2} fits its three loaded clips. Levels without
	 * drums get four zeros.
	 */
	public static int[][] drumclipstoplay = {new int[1],
		{2,2,1,2}, new int[4], new int[4],
		new int[4], {1,1,1,1}, new int[4], {3,2,3,2},
		{1,1,1,1}, {1,2,1,2}, {1,2,2,2}, {1,2,1,2},
		new int[4], {2,1,2,2}, new int[4], new int[4],
		{1,2,1,2}};
	
	/**
	 * Levels 12 and 15 use rhythmoptions6 to match six loaded clips; levels 9, 11 and 13 use
	 * rhythmoptions4 for four; levels 3, 6 and 10 use rhythmoptions3 for three.
	 */
	public static String[][] levelrhythm = {rhythmoptions1, rhythmoptions1, rhythmoptions1, rhythmoptions3,
		rhythmoptions1, rhythmoptions1, rhythmoptions3, rhythmoptions1, rhythmoptions1, rhythmoptions4, rhythmoptions3,
		rhythmoptions4, rhythmoptions6, rhythmoptions4, rhythmoptions1, rhythmoptions6, rhythmoptions1};
	
	public static int[][] rhythmclipstoload = {{R.raw.a1secsilent}, new int[1], new int[1], 
		{R.raw.care_rhythm_f, R.raw.care_rhythm_em, R.raw.care_rhythm_g}, new int[1], new int[1], 
		{R.raw.care_rhythm_c, R.raw.care_rhythm_g, R.raw.care_rhythm_g2}, new int[1], new int[1],
		{R.raw.care_rhythm_f, R.raw.care_rhythm_em, R.raw.care_rhythm_g, R.raw.care_rhythm_g2},
		{R.raw.care_rhythm_f, R.raw.care_rhythm_g, R.raw.care_rhythm_g2},
		{R.raw.rock_rhythm_d, R.raw.rock_rhythm_a, R.raw.rock_rhythm_c, R.raw.rock_rhythm_g}, 
		{R.raw.rock_rhythm_cs, R.raw.rock_rhythm_gs, R.raw.rock_rhythm_e, R.raw.rock_rhythm_f, R.raw.rock_rhythm_fs, R.raw.rock_rhythm_a},
		{R.raw.pop_rhythm_g, R.raw.pop_rhythm_bm, R.raw.pop_rhythm_a, R.raw.pop_rhythm_am}, 
		new int[1],
		{R.raw.jazz_rhythm_f, R.raw.jazz_rhythm_dm, R.raw.jazz_rhythm_cs7, R.raw.jazz_rhythm_c7, R.raw.jazz_rhythm_cm, R.raw.jazz_rhythm_d7}, new int[1]
		};
	/**
	 * A 0 can sit beside nonzero values, as in level 10's {0,0,0,3}; 0 is the position of the
	 * dashed label.
	 */
	public static int[][] rhythmclipstoplay = {new int[1], new int[4], new int[4], {1,2,3,3},
		new int[4], new int[4], {1,2,1,2}, new int[4], new int[4], {1,2,3,4}, {0,0,0,3},
		{1,2,3,4}, {1,2,3,1}, {1,2,3,3}, new int[4], {1,2,3,4}, new int[4]};
	
	/**
	 * Levels 14 and 16 use bassoptions5 for five clips and level 15 uses bassoptions6 for six;
	 * levels 2, 5, 8 and 10 use bassoptions3.
	 */
	public static String[][] levelbass = {bassoptions1, bassoptions1, bassoptions3, bassoptions1,
		bassoptions1, bassoptions3, bassoptions1, bassoptions1, bassoptions3, bassoptions1, bassoptions3,
		bassoptions1, bassoptions1, bassoptions1, bassoptions5, bassoptions6, bassoptions5};
	
	/**
	 * Levels 2 and 5 load the same three clips, as do levels 8 and 10, but their rows in
	 * bassclipstoplay differ.
	 */
	public static int[][] bassclipstoload = {{R.raw.a1secsilent}, new int[1], 
		{R.raw.care_bass_4, R.raw.care_bass_5, R.raw.care_bass_6},
		new int[1], new int[1],
		{R.raw.care_bass_4, R.raw.care_bass_5, R.raw.care_bass_6}, new int[1], new int[1],
		{R.raw.care_bass_1, R.raw.care_bass_2, R.raw.care_bass_3},
		new int[1],
		{R.raw.care_bass_1, R.raw.care_bass_2, R.raw.care_bass_3},
		new int[1], new int[1], new int[1],
		{R.raw.pop_bass_d, R.raw.pop_bass_g, R.raw.pop_bass_b, R.raw.pop_bass_as, R.raw.pop_bass_c},
		{R.raw.jazz_bass_f3, R.raw.jazz_bass_d3, R.raw.jazz_bass_cs2, R.raw.jazz_bass_c2, R.raw.jazz_bass_c3, R.raw.jazz_bass_cs1},
		{R.raw.jazz_bass_g2, R.raw.jazz_bass_c3, R.raw.jazz_bass_d3, R.raw.jazz_bass_g1, R.raw.jazz_bass_c1}
		};
	/**
	 * Level 8's {1,0,1,0} and level 10's {0,2,0,3} mix zeros with clip positions, while levels 15
	 * and 16 reach 4 out of six and five loaded clips.
	 */
	public static int[][] bassclipstoplay = {new int[1], new int[4], {2,2,3,3}, new int[4], new int[4],
		{1,1,3,3}, new int[4], new int[4], {1,0,1,0}, new int[4], {0,2,0,3},
		new int[4], new int[4], new int[4], {1,2,1,2}, {1,2,3,4}, {1,2,3,4}};
	
	/**
	 * Levels 12, 14 and 16 use leadoptions5 for five clips, and levels 4 and 6 to 10 use
	 * leadoptions3 for three.
	 */
	public static String[][] levellead = {leadoptions1, leadoptions1, leadoptions1, leadoptions1,
		leadoptions3, leadoptions1, leadoptions3, leadoptions3, 
		leadoptions3, leadoptions3, leadoptions3, leadoptions1,
		leadoptions5, leadoptions1, leadoptions5, leadoptions1, leadoptions5};
		
	/**
	 * The three-clip levels draw from the same care lead clips in differing order, for example
	 * level 7 starts with care_lead_g4.
	 */
	public static int[][] leadclipstoload = {{R.raw.a1secsilent}, new int[1], new int[1],
		new int[1], {R.raw.care_lead_g, R.raw.care_lead_g2, R.raw.care_lead_g3},
		new int[1], 
		{R.raw.care_lead_g, R.raw.care_lead_g2, R.raw.care_lead_g3},
		{R.raw.care_lead_g4, R.raw.care_lead_g, R.raw.care_lead_g2},
		{R.raw.care_lead_g, R.raw.care_lead_g2, R.raw.care_lead_g3},
		{R.raw.care_lead_g4, R.raw.care_lead_g2, R.raw.care_lead_g3},
		{R.raw.care_lead_g, R.raw.care_lead_g2, R.raw.care_lead_g3},
		new int[1],
		{R.raw.rock_leadtap_cs, R.raw.rock_leadtap_gs, R.raw.rock_leadtap_fs, R.raw.rock_leadtap_g, R.raw.rock_leadtap_a},
		new int[1],
		{R.raw.pop_lead_g02, R.raw.pop_lead_g08, R.raw.pop_lead_g01, R.raw.pop_lead_g03, R.raw.pop_lead_g04},new int[1],
		{R.raw.jazz_lead_14, R.raw.jazz_lead_13, R.raw.jazz_lead_15,R.raw.jazz_lead_16, R.raw.jazz_lead_12}};
	/**
	 * Level 16's {1,2,3,4} is the widest row, staying within the five clips that level loads.
	 */
	public static int[][] leadclipstoplay = {new int[1], new int[4], new int[4], new int[4], {1,2,1,2},
		new int[4], {1,2,1,2}, {1,2,1,2}, {0,1,0,1}, {1,2,1,2}, {0,0,1,0}, new int[4],
		{1,2,1,3}, new int[4], {1,2,3,2}, new int[4], {1,2,3,4}};
}
