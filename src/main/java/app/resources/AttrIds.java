/*
 * Groups fixed id arrays with small int constants that serve as positions into them, all set once
 * in a single static initializer and then only read. Each array lists a set of ids, and the same
 * id can sit in several sets at different positions, so a position constant only means something
 * against the array it is used with. The position constants are plain integers from 0 to 15 under
 * several name prefixes, and many share a value. There are no methods: callers read the fields
 * directly, and the first such read triggers class initialization.
 */
package app.resources;

/** Styleable attribute id sets and the indices of their entries. */
public final class AttrIds {
    /**
     * Every scalar constant below holds the number spelled out in its name, for example
     * stateEleven is 11 and sizeZero is 0. They are blank finals assigned in the static block
     * rather than in their declarations, so they are not compile-time constants: other classes
     * read them at run time, and they cannot serve as switch case labels.
     */
    public static final int alignZero;
    /**
     * The array fields are final, so each reference is fixed once the static block assigns it.
     * Lengths vary widely, from one entry in attrSetBorder, attrSetTheme, attrSetFrame,
     * attrSetChip, attrSetBanner, attrSetRail and attrSetTrack to more than a hundred in
     * attrSetDivider.
     */
    public static final int[] attrSetAnimation;
    public static final int[] attrSetBadge;
    public static final int[] attrSetBanner;
    public static final int[] attrSetBorder;
    public static final int[] attrSetBrush;
    public static final int[] attrSetCalendar;
    public static final int[] attrSetCanvas;
    public static final int[] attrSetCaption;
    public static final int[] attrSetCard;
    public static final int[] attrSetCheck;
    public static final int[] attrSetChip;
    public static final int[] attrSetClock;
    public static final int[] attrSetColor;
    public static final int[] attrSetCorner;
    public static final int[] attrSetCursor;
    public static final int[] attrSetDialog;
    public static final int[] attrSetDivider;
    public static final int[] attrSetDrawer;
    public static final int[] attrSetExtras;
    public static final int[] attrSetFilter;
    public static final int[] attrSetFlags;
    public static final int[] attrSetFooter;
    public static final int[] attrSetFrame;
    public static final int[] attrSetGesture;
    public static final int[] attrSetGrid;
    public static final int[] attrSetHeader;
    public static final int[] attrSetHint;
    public static final int[] attrSetIcon;
    public static final int[] attrSetKeyboard;
    public static final int[] attrSetLabel;
    public static final int[] attrSetLayout;
    public static final int[] attrSetList;
    public static final int[] attrSetMargin;
    public static final int[] attrSetMenu;
    public static final int[] attrSetMotion;
    public static final int[] attrSetNav;
    public static final int[] attrSetOutline;
    public static final int[] attrSetOverlay;
    public static final int[] attrSetPadding;
    public static final int[] attrSetPanel;
    public static final int[] attrSetPicker;
    public static final int[] attrSetPopup;
    public static final int[] attrSetPrimary;
    public static final int[] attrSetProgress;
    public static final int[] attrSetRail;
    public static final int[] attrSetRating;
    public static final int[] attrSetRipple;
    public static final int[] attrSetScroll;
    public static final int[] attrSetSearch;
    public static final int[] attrSetSeek;
    public static final int[] attrSetSheet;
    public static final int[] attrSetShadow;
    public static final int[] attrSetSlider;
    public static final int[] attrSetSpinner;
    public static final int[] attrSetStroke;
    public static final int[] attrSetSurface;
    public static final int[] attrSetSwitch;
    public static final int[] attrSetTabs;
    public static final int[] attrSetTheme;
    public static final int[] attrSetThumb;
    public static final int[] attrSetTrack;
    public static final int[] attrSetTransition;
    public static final int[] attrSetText;
    public static final int[] attrSetToolbar;
    public static final int[] attrSetTooltip;
    /**
     * countZero and countOne are 0 and 1; like the load, role, scale, align and value constants,
     * they only reach the first one or two positions of an array.
     */
    public static final int countOne;
    public static final int countZero;
    public static final int indexFive;
    public static final int indexFour;
    public static final int indexOne;
    public static final int indexThree;
    public static final int indexTwo;
    public static final int indexZero;
    public static final int loadOne;
    public static final int loadZero;
    /**
     * The mode constants start at 1 rather than 0: modeOne, modeTwo and modeThree are 1, 2 and 3,
     * and there is no modeZero.
     */
    public static final int modeOne;
    public static final int modeThree;
    public static final int modeTwo;
    public static final int orientOne;
    public static final int orientTwo;
    public static final int orientZero;
    public static final int roleZero;
    public static final int scaleZero;
    /**
     * The size constants run without gaps from sizeZero (0) to sizeFifteen (15), the widest range
     * here; sizeFifteen is a valid position only in arrays of at least 16 entries, and in
     * attrSetDialog and attrSetTooltip, which hold exactly 16, it picks the last entry.
     */
    public static final int sizeEight;
    public static final int sizeEleven;
    public static final int sizeFifteen;
    public static final int sizeFive;
    public static final int sizeFour;
    public static final int sizeFourteen;
    public static final int sizeNine;
    public static final int sizeOne;
    public static final int sizeSeven;
    public static final int sizeSix;
    public static final int sizeTen;
    public static final int sizeThirteen;
    public static final int sizeThree;
    public static final int sizeTwelve;
    public static final int sizeTwo;
    public static final int sizeZero;
    /**
     * The state constants cover 0 to 11; stateEleven fits an array of 12 or more entries, such as
     * attrSetPanel or attrSetCanvas with exactly 12, but throws ArrayIndexOutOfBoundsException on
     * the 11-entry attrSetStroke.
     */
    public static final int stateEight;
    public static final int stateEleven;
    public static final int stateFive;
    public static final int stateFour;
    public static final int stateNine;
    public static final int stateOne;
    public static final int stateSeven;
    public static final int stateSix;
    public static final int stateTen;
    public static final int stateThree;
    public static final int stateTwo;
    public static final int stateZero;
    public static final int typeOne;
    public static final int typeTwo;
    public static final int typeZero;
    public static final int valueZero;
    public static final int visibilityOne;
    public static final int visibilityTwo;
    public static final int visibilityZero;

    static {
        // The static block runs once, when the class is first initialized, and must assign each
        // blank final exactly once or the class will not compile. No assignment reads another
        // field, so neither the interleaved order of the scalar assignments nor their placement
        // before the arrays changes any result.
        modeOne = 1;
        modeTwo = 2;
        stateZero = 0;
        modeThree = 3;
        stateOne = 1;
        stateTwo = 2;
        stateThree = 3;
        stateFour = 4;
        stateFive = 5;
        stateSix = 6;
        stateSeven = 7;
        stateEight = 8;
        stateNine = 9;
        stateTen = 10;
        stateEleven = 11;
        valueZero = 0;
        alignZero = 0;
        scaleZero = 0;
        typeZero = 0;
        typeOne = 1;
        typeTwo = 2;
        orientZero = 0;
        orientOne = 1;
        orientTwo = 2;
        sizeZero = 0;
        sizeOne = 1;
        sizeTwo = 2;
        sizeThree = 3;
        indexZero = 0;
        sizeFour = 4;
        indexOne = 1;
        sizeFive = 5;
        visibilityZero = 0;
        indexTwo = 2;
        sizeSix = 6;
        visibilityOne = 1;
        indexThree = 3;
        sizeSeven = 7;
        visibilityTwo = 2;
        indexFour = 4;
        sizeEight = 8;
        indexFive = 5;
        sizeNine = 9;
        sizeTen = 10;
        sizeEleven = 11;
        loadZero = 0;
        sizeTwelve = 12;
        loadOne = 1;
        sizeThirteen = 13;
        sizeFourteen = 14;
        sizeFifteen = 15;
        countZero = 0;
        countOne = 1;
        roleZero = 0;
        // Every array below lists its ids in ascending order. To keep that order, a new id goes at
        // its sorted place, which moves every later entry up by one, so a constant used to reach
        // one of those entries would then reach the entry just before it. Positions are per array:
        // 2130968769 is at position 12 here, 3 in attrSetColor and 1 in attrSetCaption.
        attrSetPrimary = new int[]{2130968628, 2130968629, 2130968630, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968752, 2130968757, 2130968758, 2130968769, 2130968812, 2130968817, 2130968822, 2130968823, 2130968825, 2130968837, 2130968847, 2130968932, 2130968944, 2130968961, 2130968965, 2130968966, 2130969014, 2130969017, 2130969086, 2130969096};
        // A single entry, so only a constant equal to 0, such as indexZero, reads it without
        // throwing; the same value is also position 0 of attrSetSearch and attrSetRating.
        attrSetBorder = new int[]{16842931};
        // Its one value, 16843071, also opens attrSetSlider, at position 0 there as well.
        attrSetTheme = new int[]{16843071};
        attrSetIcon = new int[]{2130968628, 2130968629, 2130968710, 2130968812, 2130969017, 2130969096};
        // Two entries, so indexOne is the highest valid position; indexTwo (2) would throw
        // ArrayIndexOutOfBoundsException.
        attrSetLabel = new int[]{2130968775, 2130968838};
        attrSetText = new int[]{16842994, 2130968663, 2130968664, 2130968923, 2130968924, 2130968941, 2130968990, 2130968991};
        attrSetColor = new int[]{16842964, 16843919, 16844096, 2130968769, 2130968776, 2130968918};
        // Four consecutive ids, so indexZero through indexThree reach all of them in the same
        // order as their values.
        attrSetPadding = new int[]{2130969004, 2130969005, 2130969006, 2130969007};
        attrSetMargin = new int[]{2130968916, 2130968917};
        attrSetShadow = new int[]{16843033, 2130969001, 2130969084, 2130969085};
        attrSetRipple = new int[]{16843074, 2130969081, 2130969082, 2130969083};
        attrSetCorner = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        attrSetStroke = new int[]{16842804, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968795, 2130968798, 2130968855, 2130968919, 2130969049};
        // The longest set here: two smaller ids, then long stretches of consecutive ids with gaps
        // between them, so a position can be worked out from an id by subtraction only within one
        // unbroken stretch.
        attrSetDivider = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968613, 2130968614, 2130968615, 2130968616, 2130968622, 2130968643, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968666, 2130968667, 2130968678, 2130968683, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968727, 2130968745, 2130968754, 2130968755, 2130968756, 2130968759, 2130968761, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968822, 2130968836, 2130968921, 2130968922, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968952, 2130968953, 2130968954, 2130968960, 2130968962, 2130968969, 2130968970, 2130968971, 2130968972, 2130968982, 2130968983, 2130968984, 2130968985, 2130968998, 2130968999, 2130969021, 2130969060, 2130969061, 2130969062, 2130969063, 2130969065, 2130969066, 2130969067, 2130969068, 2130969071, 2130969072, 2130969098, 2130969099, 2130969100, 2130969101, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119};
        attrSetHeader = new int[]{2130968631, 2130968784, 2130968785, 2130968786, 2130968787, 2130968818};
        attrSetFooter = new int[]{2130968769, 2130968841, 2130968843, 2130968845, 2130968846, 2130968850, 2130968851, 2130968852, 2130968854, 2130968940};
        attrSetAnimation = new int[]{2130968637, 2130968638, 2130968640, 2130968641};
        attrSetFrame = new int[]{2130968617};
        attrSetSlider = new int[]{16843071, 16843072, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743};
        // Five smaller ids come first, so its first larger id, 2130968680, is at position 5.
        attrSetTabs = new int[]{16842804, 16842923, 16843039, 16843087, 16843237, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968698, 2130968699, 2130968700, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968816, 2130968826, 2130968830, 2130968975, 2130968988, 2130969073, 2130969075};
        attrSetMenu = new int[]{2130968679, 2130968694, 2130968695, 2130968696, 2130968992, 2130968993};
        // Exactly 16 entries, so sizeFifteen (15) selects its last id, 2130969097.
        attrSetDialog = new int[]{2130968713, 2130968714, 2130968744, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968977, 2130968979, 2130969009, 2130969086, 2130969087, 2130969097};
        attrSetSpinner = new int[]{2130968861, 2130968862};
        attrSetSwitch = new int[]{16843173, 16843551, 2130968618};
        attrSetCheck = new int[]{16843015, 2130968668, 2130968669};
        attrSetProgress = new int[]{2130968853, 2130969008};
        attrSetSearch = new int[]{16842931, 2130968858, 2130968859, 2130968860, 2130968904, 2130968913, 2130968914};
        attrSetScroll = new int[]{2130968646, 2130968647};
        attrSetGrid = new int[]{2130968620, 2130968621, 2130968633, 2130968715, 2130968762, 2130968809, 2130968997, 2130969077};
        attrSetList = new int[]{2130968631, 2130968632, 2130968642, 2130968769, 2130968788, 2130968789, 2130968816, 2130968824, 2130968938, 2130968964, 2130968975, 2130968988, 2130969107};
        attrSetChip = new int[]{2130968636};
        attrSetBadge = new int[]{2130968848, 2130968920};
        attrSetCard = new int[]{2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804};
        attrSetNav = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968797, 2130968805, 2130968806, 2130968807, 2130969106};
        attrSetToolbar = new int[]{16843017, 16843264, 2130968808};
        attrSetDrawer = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968758, 2130968760, 2130968939, 2130968987};
        attrSetRating = new int[]{16842931, 16842996, 16842997, 16843137};
        attrSetSeek = new int[]{16843436, 16843437};
        // Its last two ids, 2130969010 and 2130969011, also make up all of attrSetHint below,
        // where they sit at positions 0 and 1 instead of 14 and 15.
        attrSetTooltip = new int[]{16843191, 16843192, 16843193, 16843194, 2130968631, 2130968632, 2130968747, 2130968825, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968975, 2130969010, 2130969011};
        attrSetHint = new int[]{2130969010, 2130969011};
        attrSetKeyboard = new int[]{2130968646, 2130968647, 2130968687, 2130968697, 2130968701, 2130968716, 2130968717, 2130968723, 2130968724, 2130968726, 2130968768, 2130968796, 2130968934, 2130968935, 2130968945, 2130968978, 2130968994, 2130969045, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969064, 2130969069, 2130969070, 2130969074};
        attrSetCalendar = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // Shares several values with attrSetCalendar at shifted positions: 16842766 is position 0
        // in attrSetCalendar but 1 here, after the smaller 16842754.
        attrSetClock = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968619, 2130968732, 2130968831, 2130968832, 2130968946, 2130968986, 2130969102};
        attrSetPicker = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968963, 2130969012};
        attrSetCanvas = new int[]{16842964, 16842973, 16843039, 2130968769, 2130968811, 2130968841, 2130968842, 2130968844, 2130968846, 2130968849, 2130968852, 2130968940};
        attrSetGesture = new int[]{16843126, 16843465, 2130968947};
        attrSetBanner = new int[]{2130969003};
        attrSetSheet = new int[]{2130968948, 2130968951};
        attrSetPanel = new int[]{16842948, 16842987, 16842993, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968857, 2130968974, 2130968996, 2130969002};
        attrSetRail = new int[]{2130968839};
        attrSetTrack = new int[]{2130968639};
        attrSetThumb = new int[]{16842970, 16843039, 16843296, 16843364, 2130968703, 2130968728, 2130968753, 2130968810, 2130968833, 2130968856, 2130968967, 2130968968, 2130968980, 2130968981, 2130969013, 2130969018, 2130969109};
        attrSetPopup = new int[]{2130968994, 2130968995};
        attrSetCaption = new int[]{16843039, 2130968769, 2130968936};
        attrSetOverlay = new int[]{16842930, 16843126, 16843131, 16843362, 2130968961};
        attrSetTransition = new int[]{16843044, 16843045, 16843074, 2130968989, 2130969000, 2130969019, 2130969020, 2130969022, 2130969078, 2130969079, 2130969080, 2130969103, 2130969104, 2130969105};
        attrSetOutline = new int[]{16842754, 16842994, 16843087};
        // Almost all of its ids form one consecutive run, 2130969023 to 2130969044, followed by
        // 2130969046 to 2130969048; the skipped 2130969045 appears in attrSetKeyboard instead.
        attrSetExtras = new int[]{2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969046, 2130969047, 2130969048};
        attrSetFlags = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968798, 2130969049};
        attrSetLayout = new int[]{16842906, 16843088, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968748, 2130968749, 2130968750, 2130968751, 2130968773, 2130968774, 2130968813, 2130968814, 2130968815, 2130968819, 2130968820, 2130968821, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959};
        attrSetBrush = new int[]{16842804, 2130968771, 2130968772};
        attrSetSurface = new int[]{16842927, 16843072, 2130968662, 2130968711, 2130968712, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968932, 2130968933, 2130968937, 2130968942, 2130968943, 2130968961, 2130969014, 2130969015, 2130969016, 2130969086, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095};
        attrSetCursor = new int[]{16842752, 16842970, 2130968949, 2130968950, 2130969076};
        attrSetFilter = new int[]{16842964, 2130968631, 2130968632};
        // Last assignment of the static block; class initialization completes before any thread
        // can use the class, so every later read sees these arrays already set.
        attrSetMotion = new int[]{16842960, 16842994, 16842995};
    }
}
