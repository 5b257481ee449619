CREATE TABLE IF NOT EXISTS house (
    id INT AUTO_INCREMENT PRIMARY KEY,
    house_type INT NOT NULL,
    house_category INT,
    city_id INT,
    agent_id INT,
    title VARCHAR(255),
    description TEXT,
    cover_photo_id INT,
    cover_photo_estate_id INT,
    audit_status INT,
    house_status INT,
    photo_reject_notify_flag INT,
    record_code VARCHAR(64),
    facility INT,
    house_label VARCHAR(255),
    label_word VARCHAR(1000),
    score DOUBLE,
    photo_count INT,
    layout_photo_count INT,
    indoor_photo_count INT,
    outdoor_photo_count INT,
    decoration INT,
    basic_info_audit_status INT,
    false_house_report_status INT,
    appeal_expired_time TIMESTAMP,
    estate_name VARCHAR(255),
    estate_id INT,
    dist_id INT,
    block_id INT,
    price REAL,
    area REAL,
    floor INT,
    total_floor INT,
    beds INT,
    livings INT,
    baths INT,
    built_year INT,
    towards INT,
    agent_name VARCHAR(64),
    agent_mobile VARCHAR(32),
    company_id INT,
    company_name VARCHAR(255),
    store_id INT,
    store_name VARCHAR(255),
    ip VARCHAR(64),
    flats VARCHAR(64),
    refresh_count INT,
    old_house_status INT,
    source_id INT,
    equipment INT,
    deposit_month INT,
    pay_month INT,
    share_type INT,
    lease INT,
    property INT,
    operator VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS house_photo (
    id INT AUTO_INCREMENT PRIMARY KEY,
    house_id INT,
    house_type INT,
    agent_id INT,
    city_id INT,
    estate_id INT,
    ref_id INT DEFAULT 0 DEFAULT ON NULL,
    category INT,
    audit_status INT,
    display_order INT,
    cover_flag CHAR(1),
    hd_flag CHAR(1),
    reserve_flag CHAR(1),
    entry_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP DEFAULT ON NULL
);

CREATE TABLE IF NOT EXISTS photo_placeholder (
    id INT AUTO_INCREMENT PRIMARY KEY,
    house_id INT NOT NULL,
    house_type INT NOT NULL,
    agent_id INT NOT NULL,
    category INT NOT NULL,
    hash VARCHAR(64),
    occupy_flag CHAR(1)
);

CREATE TABLE IF NOT EXISTS photo_processing_task (
    photo_id INT PRIMARY KEY,
    house_id INT NOT NULL,
    house_type INT NOT NULL
);

CREATE TABLE IF NOT EXISTS estate (
    id INT AUTO_INCREMENT PRIMARY KEY,
    city_id INT NOT NULL,
    name VARCHAR(255),
    addr VARCHAR(255),
    alias VARCHAR(255),
    property_type INT,
    property_company VARCHAR(255),
    property_fee REAL,
    developer VARCHAR(255),
    build_year INT,
    building_area REAL,
    floor_area REAL,
    parking INT,
    green_rate REAL,
    area_rate REAL,
    description TEXT,
    audit_status INT,
    auditor_id INT DEFAULT 0 DEFAULT ON NULL
);

CREATE TABLE IF NOT EXISTS estate_photo (
    id INT AUTO_INCREMENT PRIMARY KEY,
    house_id INT,
    agent_id INT,
    city_id INT,
    estate_id INT,
    ref_id INT,
    category INT,
    audit_status INT,
    display_order INT,
    cover_flag CHAR(1),
    hd_flag CHAR(1),
    reserve_flag CHAR(1),
    entry_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP DEFAULT ON NULL,
    hash VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS estate_photo_user_upload (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT NOT NULL,
    estate_id INT NOT NULL,
    category INT NOT NULL,
    hash VARCHAR(64),
    remark VARCHAR(1000),
    audit_status INT NOT NULL,
    entry_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP DEFAULT ON NULL,
    auditor_id INT DEFAULT 0 DEFAULT ON NULL
);

CREATE TABLE IF NOT EXISTS agent_house_template (
    id INT AUTO_INCREMENT PRIMARY KEY,
    agent_id INT NOT NULL,
    house_type INT NOT NULL,
    title VARCHAR(255),
    description TEXT
);

CREATE TABLE IF NOT EXISTS agent_promotion (
    id INT AUTO_INCREMENT PRIMARY KEY,
    agent_id INT NOT NULL,
    batch_id INT NOT NULL,
    event VARCHAR(255),
    prize_num INT NOT NULL,
    used_num INT NOT NULL,
    entry_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP DEFAULT ON NULL,
    expired_time TIMESTAMP,
    active_flag CHAR(1)
);

CREATE TABLE IF NOT EXISTS audit_tasks (
    id INT AUTO_INCREMENT PRIMARY KEY,
    city_id INT NOT NULL,
    house_id INT NOT NULL,
    house_type INT NOT NULL,
    basic_info_status INT,
    layout_photo_status INT,
    indoor_photo_status INT,
    outdoor_photo_status INT,
    entry_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP DEFAULT ON NULL
);

CREATE TABLE IF NOT EXISTS audit_reject_reason (
    log_id INT AUTO_INCREMENT PRIMARY KEY,
    house_id INT NOT NULL,
    house_type INT NOT NULL,
    category INT NOT NULL,
    agent_id INT NOT NULL,
    photo_id INT NOT NULL,
    reject_reason VARCHAR(1000),
    entry_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP DEFAULT ON NULL
);
